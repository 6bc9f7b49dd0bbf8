// Stand-in for a renamed library completion state (RunnableTask default kind): compile-level only.
package unnamed;

public class CompletionState {
    public boolean finished;

    public void update() {
    }
}
