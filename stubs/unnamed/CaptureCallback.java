// Stand-in for a renamed CameraX completer (reports a control request's failure): compile-level only.
package unnamed;

public interface CaptureCallback {
    void onError(Throwable error);
}
