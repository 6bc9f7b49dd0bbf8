// Stand-in for Glide's pool factory (TypedHolder kind 14): compile-level.
package unnamed;

public class CacheFactory {
    public CacheFactory(Object owner, int kind) {
    }
}
