// Stand-in for a renamed gRPC internal (InternalWithLogId): compile-level only.
package unnamed;

public interface LoggableResource {
}
