// Stand-in for a renamed Guava ImmutableMap.Builder: compile-level only.
package unnamed;

public class MapBuilder {
    public MapBuilder(int expectedSize) {
    }

    public MapBuilder put(Object key, Object value) {
        return this;
    }

    /**
     * Returns null here, where Guava's ImmutableMap.Builder returns the built map.
     */
    public CompactMap build() {
        return null;
    }
}
