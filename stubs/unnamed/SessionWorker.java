// Stand-in for a renamed library worker with a drainable queue (RunnableTask kind 14): compile-level only.
package unnamed;

public class SessionWorker {
    public Queue queue;

    public interface Queue {
        void drain();
    }
}
