// Stand-in for Glide's pool factory (TypedHolder kind 14): compile-level.
package unnamed;

public class CacheFactory {
    public final Object owner;
    public final int kind;

    public CacheFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
