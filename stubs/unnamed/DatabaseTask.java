// Stand-in for WorkManager's preference insert adapter (TypedHolder kind 0): compile-level.
package unnamed;

import androidx.work.impl.WorkDatabase;

public class DatabaseTask implements WorkDao {
    public DatabaseTask(Object owner, WorkDatabase database, int kind) {
    }

    @Override
    public void insertInTransaction(Transaction transaction) {
    }
}
