// Stand-in for a renamed gRPC internal (stream error): compile-level only.
package unnamed;

public final class StreamErrorInfo {
}
