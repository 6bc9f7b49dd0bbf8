// Stand-in for a renamed library registered task (RunnableTask kind 28): compile-level only.
package unnamed;

public class RegisteredTask {
    public void cancel() {
    }
}
