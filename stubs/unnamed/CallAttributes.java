// Stand-in for a renamed gRPC internal (Attributes): compile-level only.
package unnamed;

public final class CallAttributes {
    public static final CallAttributes EMPTY = new CallAttributes();
}
