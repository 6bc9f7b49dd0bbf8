// Stands in for Room's InvalidationTracker.Observer (and its wrapper): told which of its tables changed.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public abstract class TableObserver {
    public final String[] tables;
    // Set by TableTracker.addObserver: the resolved names and their table ids, index by index.
    String[] tableNames;
    int[] tableIds;

    public TableObserver(String[] tables) {
        this.tables = tables;
    }

    public abstract void onInvalidated(Set tables);

    public boolean isRemote() {
        return false;
    }

    // Invalidated table ids, as read from room_table_modification_log.
    public void notifyTables(Set ids) {
        Set changed = new HashSet();
        for (int i = 0; i < this.tableIds.length; i++) {
            if (ids.contains(this.tableIds[i])) {
                changed.add(this.tableNames[i]);
            }
        }
        if (!changed.isEmpty()) {
            onInvalidated(changed);
        }
    }

    // Invalidated table names, as another instance reports them.
    public void notifyTables(String[] names) {
        Set changed = new HashSet();
        for (String name : names) {
            for (String tableName : this.tableNames) {
                if (tableName.equalsIgnoreCase(name)) {
                    changed.add(tableName);
                }
            }
        }
        if (!changed.isEmpty()) {
            onInvalidated(changed);
        }
    }
}
