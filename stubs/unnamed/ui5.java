// Stand-in for AndroidX's WindowInsetsCompat under its obfuscated name (TypedHolder kind 8): compile-level.
package unnamed;

public class ui5 {
    public final Impl a = new Impl();
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ui5(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static class Impl {
        public boolean consumed;

        public boolean m() {
            return consumed;
        }
    }

    public int c() {
        return left;
    }

    public int e() {
        return top;
    }

    public int d() {
        return right;
    }

    public int b() {
        return bottom;
    }

    public ui5 g(int left, int top, int right, int bottom) {
        return new ui5(left, top, right, bottom);
    }

    public Insets getInsets(int typeMask) {
        return null;
    }
}
