// Stands in for androidx.sqlite's SQLiteStatement: a prepared statement with 1-based binds and 0-based columns.
package unnamed;

public interface SqlStatement extends AutoCloseable {
    void bindText(int index, String value);

    void bindLong(int index, long value);

    void bindNull(int index);

    /** Runs the statement, or moves to the next row of a query; false once no row is left. */
    boolean step();

    String getText(int column);

    long getLong(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    @Override
    void close();
}
