// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public class Maybe {
    public void subscribe(Object observer) {
    }
}
