// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

public final class BoundsPair {
    public BoundsPair(int kind, Insets lower, Insets upper) {
    }
}
