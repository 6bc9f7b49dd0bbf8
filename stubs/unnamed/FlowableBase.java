// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public class FlowableBase {
    public void subscribe(Object subscriber) {
    }
}
