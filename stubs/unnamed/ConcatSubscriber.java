// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public class ConcatSubscriber {
    public boolean done;

    public void drain() {
    }
}
