// Stand-in for a renamed library callback base: compile-level only.
package unnamed;

public interface CallbackBase {
}
