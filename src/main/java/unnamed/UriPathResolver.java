package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The file path behind a Uri, where one can be had: the path of a file Uri, or the _data column a
 * content provider (MediaStore) gives. Null otherwise.
 */
public final class UriPathResolver {

    public static String resolvePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] { "_data" }, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
