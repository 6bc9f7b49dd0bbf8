// Stand-in for Glide's poolable key (TypedHolder kind 13): compile-level.
package unnamed;

public interface Evictable {
    void onEvicted();
}
