// Stands in for Room's TableInfo.read: the schema of a table as the database has it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SchemaReader {
    private SchemaReader() {
    }

    public static TableSchema read(SqlConnection connection, String table) {
        Map<String, TableColumn> columns = new LinkedHashMap<>();
        SqlStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            int name = CursorUtil.columnIndex(statement, "name");
            int type = CursorUtil.columnIndex(statement, "type");
            int notNull = CursorUtil.columnIndex(statement, "notnull");
            int defaultValue = CursorUtil.columnIndex(statement, "dflt_value");
            int primaryKey = CursorUtil.columnIndex(statement, "pk");
            while (statement.step()) {
                String column = statement.getText(name);
                columns.put(column, new TableColumn((int) statement.getLong(primaryKey), column, statement.getText(type),
                        statement.isNull(defaultValue) ? null : statement.getText(defaultValue),
                        statement.getLong(notNull) != 0, TableColumn.CREATED_FROM_DATABASE));
            }
        } finally {
            statement.close();
        }
        Set<String> foreignKeys = new LinkedHashSet<>();
        statement = connection.prepare("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            while (statement.step()) {
                // One string per row, unlike Room, which merges a key's rows by id into a
                // ForeignKey with its column lists and delete and update actions.
                foreignKeys.add(statement.getText(CursorUtil.columnIndex(statement, "table")) + "("
                        + statement.getText(CursorUtil.columnIndex(statement, "from")) + "->"
                        + statement.getText(CursorUtil.columnIndex(statement, "to")) + ")");
            }
        } finally {
            statement.close();
        }
        Set<String> indices = new LinkedHashSet<>();
        statement = connection.prepare("PRAGMA index_list(`" + table + "`)");
        try {
            while (statement.step()) {
                // Only indices made by CREATE INDEX; primary keys and UNIQUE constraints are part of the table.
                if ("c".equals(statement.getText(CursorUtil.columnIndex(statement, "origin")))) {
                    // Only the name, unlike Room, which also reads each index's columns, orders
                    // and uniqueness.
                    indices.add(statement.getText(CursorUtil.columnIndex(statement, "name")));
                }
            }
        } finally {
            statement.close();
        }
        return new TableSchema(table, columns, foreignKeys, indices);
    }
}
