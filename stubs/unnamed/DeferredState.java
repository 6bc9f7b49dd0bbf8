// Stand-in for a renamed library deferred state (RunnableTask kind 27): compile-level only.
package unnamed;

public class DeferredState {
    public boolean done;

    public void update() {
    }
}
