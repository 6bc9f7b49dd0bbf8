// Stands in for Room's MultiInstanceInvalidationClient (compile-level: this app opens one instance).
package unnamed;

public final class InvalidationClient {
    public TableTracker tracker;
}
