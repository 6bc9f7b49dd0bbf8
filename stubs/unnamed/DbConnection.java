// Stand-in for a Room database's transaction calls (WorkManager side of TypedHolder kind 0): compile-level.
package unnamed;

public abstract class DbConnection {

    public void assertNotMainThread() {
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
