// Stand-in for a renamed Guava internal (MoreObjects.toStringHelper): compile-level only.
package unnamed;

public final class ObjectDescriptions {
    /**
     * Returns null here, unlike Guava's MoreObjects.toStringHelper.
     */
    public static CompositeHelper describe(Object self) {
        return null;
    }
}
