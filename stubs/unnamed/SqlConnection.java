// Stands in for androidx.sqlite's SQLiteConnection: one open connection that prepares statements.
package unnamed;

public interface SqlConnection extends AutoCloseable {
    SqlStatement prepare(String sql);

    @Override
    void close();
}
