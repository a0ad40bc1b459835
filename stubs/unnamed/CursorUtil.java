// Stands in for Room's SQLiteStatementUtil: column lookup by name on a prepared statement.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(SqlStatement statement, String name) {
        List<String> columns = new ArrayList<>();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
            columns.add(column);
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + columns);
    }
}
