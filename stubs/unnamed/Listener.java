// Stand-in for a renamed library listener of unclear origin: compile-level only.
package unnamed;

public interface Listener {
}
