// Stand-in for a renamed library holder base: compile-level only.
package unnamed;

public interface BaseHolder {
}
