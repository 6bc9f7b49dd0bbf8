/*
 * Runs one of three log-store operations chosen by the type code given at construction. Type 0
 * takes a database, deletes every dropped-event row and stamps the metrics upload time. Type 1
 * reports each cursor row as dropped for being too old. Any other type reports each cursor row as
 * dropped after reaching max retries.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DbStatementFunction implements StoreFunction {
    public final int type;
    public final LogEventStore owner;

    public DbStatementFunction(LogEventStore owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.type) {
            case 0:
                SQLiteDatabase db = (SQLiteDatabase) input;
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                // Runs after the delete, so the upload time is written only once the dropped rows
                // are gone; the clock reading is concatenated into the SQL text.
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((TimeSource) this.owner.clock).now()).execute();
                return null;
            case 1:
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    // Column 0 must hold the event id and column 1 the package name, in the order
                    // the producing query selected them.
                    int logEventId = cursor.getInt(0);
                    String packageName = cursor.getString(1);
                    this.owner.recordDropped(new DroppedEventRecord(packageName, logEventId, DropReason.MESSAGE_TOO_OLD));
                }
                return null;
            // Any type other than 0 or 1 lands here, so an unexpected code is treated as a
            // max-retries drop.
            default:
                Cursor cursor2 = (Cursor) input;
                while (cursor2.moveToNext()) {
                    int logEventId = cursor2.getInt(0);
                    String packageName = cursor2.getString(1);
                    this.owner.recordDropped(new DroppedEventRecord(packageName, logEventId, DropReason.MAX_RETRIES_REACHED));
                }
                return null;
        }

    }
}
