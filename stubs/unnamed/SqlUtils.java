// Stands in for Room's SQLite.execSQL: runs one statement that returns no rows.
package unnamed;

public final class SqlUtils {
    private SqlUtils() {
    }

    public static void execute(SqlConnection connection, String sql) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
