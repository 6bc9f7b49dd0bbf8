// Stand-in for a renamed CameraX Camera2CameraImpl (RunnableTask kinds 11/13/24/25): compile-level only.
package unnamed;

public class CameraImpl {
    public boolean configAndCloseInProgress;
    public boolean configAndCloseQueued;
    public int state;
    public int errorCode;
    public ErrorHandler errorHandler;
    public CallbackRegistry stateCallbacks;

    public interface ErrorHandler {
        void onError();
    }

    /**
     * Gives null for every code in this stub, where CameraX's Camera2CameraImpl maps each error
     * code to a name string.
     */
    public static String errorName(int errorCode) {
        return null;
    }

    public void log(String message, Throwable error) {
    }

    public void tryOpen(boolean fromScheduledCameraReopen) {
    }

    public void tryForceOpen(boolean fromScheduledCameraReopen) {
    }

    public boolean isReadyToRelease() {
        return false;
    }

    public void finishClose() {
    }

    public void onReleaseComplete() {
    }
}
