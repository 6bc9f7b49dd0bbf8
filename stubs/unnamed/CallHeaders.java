// Stand-in for a renamed gRPC internal (Metadata): compile-level only.
package unnamed;

public final class CallHeaders {
}
