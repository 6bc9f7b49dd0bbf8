// Stands in for RoomSQLiteQuery: a query with argCount ? marks, bound one by one.
package unnamed;

public final class SqlQuery extends SimpleQuery {
    private SqlQuery(String sql, String[] args) {
        super(sql, args);
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(sql, new String[argCount]);
    }

    public void bindString(int index, String value) {
        this.args[index - 1] = value;
    }

    /**
     * Does nothing here. Room's release returns the query to its pool.
     */
    public void release() {
    }
}
