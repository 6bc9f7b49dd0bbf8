/*
 * Small static helpers: an activity validity check handed to ConfigReader, an empty-id test for ad
 * unit ids, a null guard, two identical non-empty collection checks, and corner detection through
 * the scanner library.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.scanlibrary.ScanActivity;

import java.util.Collection;

public final class ListUtils {

    /**
     * The result comes entirely from ConfigReader.isRequestInvalid.
     */
    public static boolean isInvalid(Activity activity) {
        return ConfigReader.isRequestInvalid(activity);
    }

    /** An ad unit without an id: nothing can be loaded for it. */
    public static boolean isFreeAdUnit(String adUnitId) {
        // TextUtils.isEmpty makes both null and "" count as having no id.
        return TextUtils.isEmpty(adUnitId);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean isNotEmpty(Collection list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Same test as isNotEmpty above.
     */
    public static boolean hasItems(Collection list) {
        return list != null && !list.isEmpty();
    }

    /** The page's four corners (x,y pairs clockwise from top-left) found by the native scanner. */
    public static float[] detectCorners(Bitmap bitmap) {
        // A null or recycled bitmap returns null without calling the scanner, so callers must
        // handle a null result.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return ScanActivity.getPoints(bitmap);
    }
}
