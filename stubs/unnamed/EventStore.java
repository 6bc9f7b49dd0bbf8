// Stand-in for a renamed Google DataTransport SQLiteEventStore: compile-level only.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EventStore implements HealthStore {

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public static Object readCursor(Cursor cursor, DroppedEventsReader reader) {
        return null;
    }

    /**
     * Never runs function, where SQLiteEventStore runs it in a transaction.
     */
    public Object inTransaction(ObjectPool function) {
        return null;
    }
}
