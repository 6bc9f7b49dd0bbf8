// Stand-in for a renamed library action (run): compile-level only.
package unnamed;

public interface TaskAction {
    void run();
}
