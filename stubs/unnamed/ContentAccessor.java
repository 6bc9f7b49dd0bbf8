// Stand-in for a renamed androidx.core font provider client interface: compile-level only.
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ContentAccessor {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
