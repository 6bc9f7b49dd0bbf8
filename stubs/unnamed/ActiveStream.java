// Stand-in for a renamed RxJava started stream: compile-level only.
package unnamed;

public class ActiveStream {
    public void start() {
    }
}
