// Stand-in for a renamed library lifecycle base: compile-level only.
package unnamed;

public interface LifecycleBase {

    Object get();
}
