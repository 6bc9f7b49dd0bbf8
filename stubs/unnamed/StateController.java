// Stand-in for a renamed library state controller (RunnableTask kind 6): compile-level only.
package unnamed;

public class StateController {
    public void dispatch() {
    }
}
