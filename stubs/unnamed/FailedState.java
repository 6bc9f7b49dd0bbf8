// Stand-in for a renamed library failed state: compile-level only.
package unnamed;

public final class FailedState {
    public static final FailedState INSTANCE = new FailedState();
}
