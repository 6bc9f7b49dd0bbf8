// Stand-in for a renamed gRPC internal (InternalSubchannel transport listener): compile-level only.
package unnamed;

public class ChannelTransport {
    public TransportManager manager;
    public TransportManager.Transport transport;
}
