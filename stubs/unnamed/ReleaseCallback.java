// Stand-in for a renamed CameraX view internal (pending surface release): compile-level only.
package unnamed;

public interface ReleaseCallback {
    void release();
}
