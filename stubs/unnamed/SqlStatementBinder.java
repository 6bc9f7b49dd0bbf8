// Stand-in for a renamed androidx.sqlite statement: compile-level only.
package unnamed;

public interface SqlStatementBinder {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
