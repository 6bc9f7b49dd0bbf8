// Stand-in for Glide's bitmap pool hand-back (TypedHolder deliverBitmap): compile-level.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
