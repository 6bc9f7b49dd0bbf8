// Stand-in for Glide's FactoryPools (TypedHolder kind 14): compile-level.
package unnamed;

public final class ThreadPools {

    public static DigestPool create(int size, CacheFactory factory) {
        // The factory is dropped here, unlike Glide's FactoryPools, whose pool makes a new object
        // with it when empty.
        return new DigestPool(size);
    }
}
