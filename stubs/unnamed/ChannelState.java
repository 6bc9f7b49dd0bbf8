// Stand-in for a renamed gRPC ConnectivityState: compile-level only.
package unnamed;

public enum ChannelState {
    /**
     * Unlike gRPC's ConnectivityState, CONNECTING and TRANSIENT_FAILURE are absent.
     */
    IDLE, READY, SHUTDOWN
}
