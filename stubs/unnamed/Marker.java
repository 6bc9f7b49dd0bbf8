// Stand-in for Glide's decode callbacks (TypedHolder resetPosition / deliverBitmap): compile-level.
package unnamed;

import android.graphics.Bitmap;

public interface Marker {
    void resetPosition();

    void deliverBitmap(Bitmap bitmap, BitmapCallback callback);
}
