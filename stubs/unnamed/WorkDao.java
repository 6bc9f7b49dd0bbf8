// Stand-in for WorkManager's preference insert adapter (TypedHolder kind 0): compile-level.
package unnamed;

public interface WorkDao {
    void insertInTransaction(Transaction transaction);
}
