// Stand-in for a renamed gRPC internal (Status): compile-level only.
package unnamed;

public final class CallStatus {
    public static final CallStatus INTERNAL = new CallStatus();
    public static final CallStatus CANCELLED = new CallStatus();

    /**
     * Drops the text; gRPC returns a new Status with it.
     */
    public CallStatus withDescription(String description) {
        return this;
    }

    public CallStatus withCause(Throwable cause) {
        return this;
    }

    public boolean isOk() {
        return false;
    }
}
