// Stand-in for a renamed gRPC internal (CallOptions): compile-level only.
package unnamed;

public final class CallSettings {
}
