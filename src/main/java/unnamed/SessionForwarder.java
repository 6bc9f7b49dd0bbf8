/*
 * On each frame event, completes the target's result with whether the status is OK.
 */
package unnamed;

public final class SessionForwarder extends StatusListener {

    public final CallCompletion target;

    public SessionForwarder(CallCompletion completion) {
        this.target = completion;
    }

    @Override
    public final void onFrameEvent(CallStatus status) {
        this.target.result.complete(status.isOk());
    }
}
