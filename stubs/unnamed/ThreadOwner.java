// Stand-in for a renamed gRPC internal (deframer transport state): compile-level only.
package unnamed;

public interface ThreadOwner {
}
