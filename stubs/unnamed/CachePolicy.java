// Stand-in for Glide's DiskCacheStrategy (renamed): nothing is cached here.
package unnamed;

public final class CachePolicy {
    public static final CachePolicy DEFAULT = new CachePolicy();
}
