/*
 * A MediaLoader whose cursor is opened at construction, sorted by date_added descending, for the
 * MediaLoader scan to read.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * A MediaLoader over one MediaStore query, newest first.
 */
public final class CursorMediaLoader extends MediaLoader {

    public CursorMediaLoader(Context context, PickerListAdapter adapter, Delegate callback, String allAlbumName,
            Uri uri, String[] projection) {
        super(adapter, callback, allAlbumName);
        try {
            // With no selection, the query returns every row under the given uri, limited to the
            // requested columns.
            cursor = context.getContentResolver().query(uri, projection, null, null, "date_added DESC");
        } catch (Throwable th) {
            // No permission or no provider: the scan finds no rows.
            cursor = null;
        }
    }
}
