// Stand-in for a renamed RxJava Action: compile-level only.
package unnamed;

public interface CompletionAction {
    void run();
}
