// Stand-in for a renamed gRPC internal (InternalSubchannel): compile-level only.
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;

/**
 * updateState has an empty body and never changes stateInfo or any other field.
 */
public class TransportManager {
    public Object reconnectPolicy;
    public CallStatus shutdownReason;
    public Transport activeTransport;
    public Transport pendingTransport;
    public Collection transports;
    public StateInfo stateInfo;
    public Executor executor;

    public static void updateState(TransportManager manager, ChannelState state) {
    }

    public interface Transport {
        void shutdown(CallStatus reason);
    }

    public static final class StateInfo {
        public ChannelState state;
    }
}
