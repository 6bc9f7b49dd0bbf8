/*
 * Holds the display size in pixels, filled in place by Curve.updateScreenSize and read through
 * Curve.screenSize.
 */
package unnamed;

/** Width and height in pixels; Curve.updateScreenSize fills them from the display once. */
public final class ScreenSize {
    public final int kind;
    public int width;
    public int height;

    public ScreenSize(int kind) {
        this.kind = kind;
    }
}
