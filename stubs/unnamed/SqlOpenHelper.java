// Stands in for SupportSQLiteOpenHelper.
package unnamed;

public interface SqlOpenHelper {
    SqlDatabase writableDatabase();
}
