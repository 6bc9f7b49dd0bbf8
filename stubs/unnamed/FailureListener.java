// Stand-in for a renamed gms OnFailureListener: compile-level only.
package unnamed;

public interface FailureListener {
    void onFailure(Exception e);
}
