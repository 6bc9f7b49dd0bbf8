// Stand-in for a renamed gRPC internal (ManagedChannelProvider): compile-level only.
package unnamed;

public abstract class ChannelProvider {
    public abstract int priority();

    public abstract boolean isAvailable();

    public abstract ChannelBuilder builderForTarget(String target);
}
