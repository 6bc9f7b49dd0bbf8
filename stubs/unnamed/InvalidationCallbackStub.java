// Stands in for the IPC callback stub of Room's multi-instance invalidation (compile-level).
package unnamed;

public final class InvalidationCallbackStub {
    public static int DEFAULT_ID;
}
