// Stands in for SupportSQLiteStatement.
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqlStatement {
    private final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
