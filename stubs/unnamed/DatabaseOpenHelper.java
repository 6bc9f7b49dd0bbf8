// Stands in for FrameworkSQLiteOpenHelper: android.database.sqlite.SQLiteOpenHelper behind SqlOpenHelper.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class DatabaseOpenHelper implements SqlOpenHelper {
    private final SQLiteOpenHelper helper;
    private SqlDatabase wrapped;

    public DatabaseOpenHelper(Context context, String name, OpenHelperCallback callback, boolean noBackupDirectory, boolean allowDataLoss) {
        String path = name != null && noBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
        // onDowngrade is not forwarded, so a downgrade throws as in SQLiteOpenHelper, where Room's
        // framework helper passes it to the callback.
        this.helper = new SQLiteOpenHelper(context, path, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    @Override
    public synchronized SqlDatabase writableDatabase() {
        return wrap(this.helper.getWritableDatabase());
    }

    private synchronized SqlDatabase wrap(SQLiteDatabase db) {
        if (this.wrapped == null || this.wrapped.db != db) {
            this.wrapped = new SqlDatabase(db);
        }
        return this.wrapped;
    }
}
