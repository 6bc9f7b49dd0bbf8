// Stand-in for a renamed gRPC internal (Context storage holder): compile-level only.
package unnamed;

public final class ContextStorageProvider {
    public static final Object STORAGE = new Object();
}
