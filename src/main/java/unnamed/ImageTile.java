/*
 * Holds a tile's width, height and path, plus a Bitmap field that starts null and can be assigned
 * after construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageTile {
    public Bitmap bitmap;
    public final int height;
    public final int width;
    public final String path;

    public ImageTile(int width, String label, String path, int height) {
        this.width = width;
        this.height = height;
        this.path = path;
    }
}
