// Stand-in for a renamed gRPC internal (ManagedChannelBuilder): compile-level only.
package unnamed;

public class ChannelBuilder {
}
