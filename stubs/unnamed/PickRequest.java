// Stand-in for a renamed gRPC PickSubchannelArgs: compile-level only.
package unnamed;

public class PickRequest {
    public RequestOptions options;
}
