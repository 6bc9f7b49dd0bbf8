// Stand-in for a renamed androidx.core WindowInsetsCompat: compile-level only.
package unnamed;

public class WindowInsetsCompat {
    public final Impl mImpl = new Impl();
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowInsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static class Impl {
        public boolean consumed;

        public boolean isConsumed() {
            return consumed;
        }
    }

    public static WindowInsetsCompat toWindowInsetsCompat(android.view.WindowInsets insets, android.view.View view) {
        // Null here; androidx wraps the given platform insets.
        return null;
    }

    public int getSystemWindowInsetLeft() {
        return left;
    }

    public int getSystemWindowInsetTop() {
        return top;
    }

    public int getSystemWindowInsetRight() {
        return right;
    }

    public int getSystemWindowInsetBottom() {
        return bottom;
    }

    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(left, top, right, bottom);
    }

    public Insets getInsets(int typeMask) {
        // Null here; androidx returns the insets of the given types.
        return null;
    }
}
