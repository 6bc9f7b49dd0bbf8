// Stand-in for a renamed androidx.sqlite SupportSQLiteDatabase: compile-level only.
package unnamed;

import android.content.ContentValues;

public interface SupportDatabase {
    void execSQL(String sql);

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);
}
