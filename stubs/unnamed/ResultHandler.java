// Stand-in for a renamed activity-result callback interface: compile-level only.
package unnamed;

public interface ResultHandler {
    void onResult(Object obj);
}
