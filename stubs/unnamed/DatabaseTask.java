// Stand-in for WorkManager's preference insert adapter (TypedHolder kind 0): compile-level.
package unnamed;

import androidx.work.impl.WorkDatabase;

public class DatabaseTask implements WorkDao {
    public final Object owner;
    public final WorkDatabase database;
    public final int kind;

    public DatabaseTask(Object owner, WorkDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void insertInTransaction(Transaction transaction) {
    }
}
