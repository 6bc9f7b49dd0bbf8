// Stand-in for a renamed library delegate base: compile-level only.
package unnamed;

public abstract class AbstractDelegate {
}
