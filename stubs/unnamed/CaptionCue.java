// Stand-in for a renamed ExoPlayer Cue: compile-level only.
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public class CaptionCue implements BundleStorable {
    public CaptionCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
    }

    public static String fieldKey(int field) {
        // Null here; ExoPlayer gives the field number in base 36.
        return null;
    }
}
