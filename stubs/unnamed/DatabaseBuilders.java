// Stands in for Room.databaseBuilder.
package unnamed;

import android.content.Context;

/**
 * Unlike Room, a blank database name does not throw here.
 */
public final class DatabaseBuilders {
    public static DatabaseBuilder newBuilder(Context context, Class databaseClass, String name) {
        return new DatabaseBuilder(context, databaseClass, name);
    }
}
