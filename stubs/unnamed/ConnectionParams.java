// Stand-in for a renamed gRPC internal: compile-level only.
package unnamed;

public final class ConnectionParams {
}
