// Stand-in for a renamed gRPC internal (ContextRunnable): compile-level only.
package unnamed;

public abstract class ContextTask {
    public ContextTask(ScopedContext context, int kind) {
    }

    public void execute() {
    }

    public void deliver() {
    }

    public void runTask() {
    }

    public void readMessages() {
    }
}
