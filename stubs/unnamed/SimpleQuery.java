// Stands in for SimpleSQLiteQuery: SQL text and the values bound to its ? marks.
package unnamed;

public class SimpleQuery {
    public final String sql;
    /**
     * Text only. SimpleSQLiteQuery takes Object bind arguments.
     */
    public final String[] args;

    public SimpleQuery(String sql) {
        this(sql, null);
    }

    SimpleQuery(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }
}
