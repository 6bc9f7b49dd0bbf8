// Stands in for SupportSQLiteOpenHelper.Callback.
package unnamed;

/**
 * Lacks the library's onConfigure, onDowngrade and onCorruption hooks.
 */
public abstract class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SqlDatabase db);

    public abstract void onUpgrade(SqlDatabase db, int oldVersion, int newVersion);

    public void onOpen(SqlDatabase db) {
    }
}
