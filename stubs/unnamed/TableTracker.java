// Stands in for Room's InvalidationTracker: temp triggers flag changed tables in room_table_modification_log;
// TargetRunnable kind 17 reads the flags and tells the observers.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class TableTracker {
    public final BaseDatabase database;
    public final Map tableIds = new HashMap();
    public final LiveDataContainer liveDataContainer;
    public final OrderedMap observers = new OrderedMap();
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public SqlStatement cleanupStatement;
    private final String[] tableNames;
    private final Map viewTables;
    private volatile boolean initialized;

    /**
     * Ignores shadowTables. Room's tracker names a table's triggers after its shadow table instead
     * of the table itself.
     */
    public TableTracker(BaseDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.viewTables = viewTables;
        this.tableNames = new String[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            String name = tableNames[i].toLowerCase(Locale.US);
            this.tableIds.put(name, i);
            this.tableNames[i] = name;
        }
        this.liveDataContainer = new LiveDataContainer(database);
    }

    // A view stands for the tables it reads.
    public String[] resolveTableNames(String[] names) {
        List resolved = new ArrayList();
        for (String name : names) {
            Set tables = (Set) this.viewTables.get(name.toLowerCase(Locale.US));
            if (tables != null) {
                resolved.addAll(tables);
            } else {
                resolved.add(name);
            }
        }
        return (String[]) resolved.toArray(new String[0]);
    }

    // Called when the database opens: one flag row and three triggers per tracked table.
    synchronized void onDatabaseOpened(SqlDatabase database) {
        if (this.initialized) {
            return;
        }
        SQLiteDatabase db = database.db;
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        // Creates triggers for every table at open. Room creates and drops them as observers come
        // and go.
        for (int id = 0; id < this.tableNames.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log (table_id, invalidated) VALUES (?, 0)", new Object[]{id});
            for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + this.tableNames[id] + "_" + operation + "` AFTER " + operation
                        + " ON `" + this.tableNames[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
        this.cleanupStatement = new SqlStatement(db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1"));
        this.initialized = true;
    }

    public boolean ensureInitialized() {
        // Opens the database even when it is closed. Room's tracker returns false at once if the
        // database is not open.
        if (!this.initialized) {
            this.database.openHelper().writableDatabase();
        }
        return this.initialized;
    }

    public void addObserver(TableObserver observer) {
        String[] names = resolveTableNames(observer.tables);
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            Integer id = (Integer) this.tableIds.get(names[i].toLowerCase(Locale.US));
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name " + names[i]);
            }
            ids[i] = id;
        }
        observer.tableNames = names;
        observer.tableIds = ids;
        synchronized (this.observers) {
            this.observers.put(observer, observer);
        }
    }

    // The tracker holds the observer weakly; its owner keeps it alive.
    public void addWeakObserver(DelegateObserver observer) {
        addObserver(new WeakObserver(this, observer));
    }

    public void removeObserver(TableObserver observer) {
        synchronized (this.observers) {
            this.observers.remove(observer);
        }
    }

    public void refreshVersionsAsync() {
        if (this.pendingRefresh.compareAndSet(false, true)) {
            this.database.queryExecutor.execute(new TargetRunnable(this, 17));
        }
    }
}
