// Stands in for Room's RoomDatabase: owns the open helper, the change tracker and a query thread.
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class BaseDatabase {
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final TableTracker tracker;
    /**
     * One daemon thread here; Room takes its query executor from the builder.
     */
    final ExecutorService queryExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "database-query");
        thread.setDaemon(true);
        return thread;
    });
    private SqlOpenHelper openHelper;

    public BaseDatabase() {
        this.tracker = createChangeTracker();
    }

    public abstract TableTracker createChangeTracker();

    public abstract SqlOpenHelper createOpenHelper(DatabaseConfig config);

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getAutoMigrationSpecs();

    public abstract Map getTypeConverters();

    final void init(DatabaseConfig config) {
        this.openHelper = createOpenHelper(config);
    }

    public SqlOpenHelper openHelper() {
        return this.openHelper;
    }

    public Cursor query(SimpleQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return this.openHelper.writableDatabase().query(query, signal);
    }

    /**
     * Room syncs the tracker's triggers first; here the transaction just begins.
     */
    public void beginTransaction() {
        assertNotMainThread();
        this.openHelper.writableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        this.openHelper.writableDatabase().setTransactionSuccessful();
    }

    // Once the outermost transaction ends, the tracker looks for changed tables.
    public void endTransaction() {
        SqlDatabase db = this.openHelper.writableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            this.tracker.refreshVersionsAsync();
        }
    }

    // The builder allows no main-thread queries, so reads and writes belong on a worker thread.
    void assertNotMainThread() {
        // Nothing turns this off here; Room skips it when the builder allows main-thread queries.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }
}
