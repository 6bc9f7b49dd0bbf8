// Stand-in for a renamed library Clock: compile-level only.
package unnamed;

public interface Clock {
}
