// Stand-in for a renamed gRPC internal (OkHttpChannelBuilder): compile-level only.
package unnamed;

public class OkHttpBuilder extends ChannelBuilder {
    public OkHttpBuilder(String target) {
    }
}
