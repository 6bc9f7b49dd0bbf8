// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

public final class Insets {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public static Insets of(int left, int top, int right, int bottom) {
        // Always returns null here, unlike androidx.core's Insets.of, which returns an Insets with
        // the four given values.
        return null;
    }
}
