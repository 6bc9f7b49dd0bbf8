// Stand-in for a renamed gRPC internal (status listener): compile-level only.
package unnamed;

public abstract class StatusListener {
    public abstract void onFrameEvent(CallStatus status);
}
