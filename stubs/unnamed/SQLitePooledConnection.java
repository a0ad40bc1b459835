// Stands in for androidx.sqlite's SQLiteConnection under the name the status queries give it (the pooled one).
package unnamed;

public interface SQLitePooledConnection extends SqlConnection {
    @Override
    DbStatement prepare(String sql);
}
