/*
 * Gathers small helpers for the ad and file code. report logs a failure message when ad logging is
 * on and then hands it to the listener's onDisplay. The preference and Uri helpers do not depend
 * on it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.camera.core.internal.utils.ImageUtil$CodecFailedException;

/**
 * Reports a failed ad request to its listener as a failure (onDisplay); also the app's
 * preferences and the file path behind a picked Uri.
 */
public class AdErrorReporter {

    public static void report(AdType adType, boolean loaded, ViewGroup container, String message, AdListener listener) {
        if (AdConfig.adLog) {
            IoUtils.log(message);
        }
        // With a null listener, the failure ends after the optional log.
        if (listener != null) {
            listener.onDisplay(adType, container, message);
        }
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The file a file or media Uri stands for; null when it has none. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: Uri carries its path directly, so no query is made for it.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other Uri is queried for the _data column. A provider that lacks the column, refuses
        // the query or throws an error leads to null, and try-with-resources closes the cursor in
        // every case.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {"_data"}, null, null, null)) {
            // An empty result, where moveToFirst is false, also gives null; only the first row is
            // read.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /** Encodes the image inside the crop rect as JPEG; this build has no encoder, so null. */
    public static byte[] encodeJpeg(CameraImage image, Rect cropRect, int quality, int rotation) throws ImageUtil$CodecFailedException {
        return null;
    }
}
