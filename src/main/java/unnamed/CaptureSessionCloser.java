/*
 * Runs one of two session callbacks chosen by mode. Mode 0 removes the session from its repository
 * under the repository lock, notifies the session itself, then forwards onClosed to its state
 * callback. Any other mode only forwards onSessionFinished. The second session is passed through
 * as the callback argument.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class CaptureSessionCloser implements Runnable
{
    public final int mode;

    public final SyncCaptureSession session;
    public final SyncCaptureSession callbackSession;

    public CaptureSessionCloser(SyncCaptureSession session, SyncCaptureSession callbackSession, int mode)
    {
        this.mode = mode;
        this.session = session;
        this.callbackSession = callbackSession;
    }

    @Override
    public void run()
    {
        switch (mode)
        {
            case 0:
                SyncCaptureSession current = this.session;
                SyncCaptureSession nextSession = this.callbackSession;

                CaptureSessionRepository repository = current.repository;
                // Both sets are changed while holding the same lock, so code that takes that lock
                // never sees the session in only one of them.
                synchronized (repository.lock) {
                    ((Set) repository.sessions).remove(current);
                    ((Set) repository.closingSessions).remove(current);
                }

                current.onSessionClosed(nextSession);

                // Without a configured capture session, the state callback is skipped and only an
                // error is logged.
                if (current.captureSession != null) {
                    Objects.requireNonNull(current.stateCallback);
                    current.stateCallback.onClosed(nextSession);
                    return;
                }

                LogUtil.error("SyncCaptureSessionBase", "[" + current + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured.");
                return;
            default:
                current = this.session;
                nextSession = this.callbackSession;

                // requireNonNull throws NullPointerException when no state callback is set.
                Objects.requireNonNull(current.stateCallback);
                current.stateCallback.onSessionFinished(nextSession);
                return;
        }
    }
}
