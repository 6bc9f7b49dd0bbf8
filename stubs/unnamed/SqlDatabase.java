// Stands in for SupportSQLiteDatabase, over android.database.sqlite.SQLiteDatabase.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public final class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public boolean inTransaction() {
        return this.db.inTransaction();
    }

    public void beginTransaction() {
        this.db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        this.db.setTransactionSuccessful();
    }

    public void endTransaction() {
        this.db.endTransaction();
    }

    public Cursor query(SimpleQuery query, CancellationSignal signal) {
        // Binds every argument as text, while Room queries bind each value by its type.
        return this.db.rawQuery(query.sql, query.args, signal);
    }
}
