// Stand-in for a renamed ConstraintLayout solver Dependency: compile-level only.
package unnamed;

public interface Updatable {
    void update(Updatable dependency);
}
