// Stands in for Room's TableInfo.Column: one column as an entity declares it or as the database has it.
package unnamed;

import java.util.Locale;

public final class TableColumn {
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    public final int primaryKeyPosition;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    public final int createdFrom;

    public TableColumn(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        this.createdFrom = createdFrom;
    }

    /** SQLite's type affinity rules. */
    public String affinity() {
        // A null type gets NUMERIC affinity in this stub, unlike Room, which gives a column with
        // no declared type BLOB affinity, as SQLite does.
        String upper = type == null ? "" : type.toUpperCase(Locale.US);
        if (upper.contains("INT")) return "INTEGER";
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) return "TEXT";
        if (upper.contains("BLOB")) return "BLOB";
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) return "REAL";
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TableColumn)) return false;
        TableColumn column = (TableColumn) other;
        if (primaryKeyPosition != column.primaryKeyPosition || notNull != column.notNull
                || !name.equals(column.name) || !affinity().equals(column.affinity())) {
            return false;
        }
        // An entity without a declared default accepts whatever default the database has.
        if (createdFrom != column.createdFrom && (createdFrom == CREATED_FROM_ENTITY ? defaultValue : column.defaultValue) == null) {
            return true;
        }
        // This stub compares defaults with plain equals, whereas Room also accepts an entity
        // default wrapped in parentheses as equal to the same value without them.
        return defaultValue == null ? column.defaultValue == null : defaultValue.equals(column.defaultValue);
    }

    @Override
    public int hashCode() {
        return ((name.hashCode() * 31 + affinity().hashCode()) * 31 + (notNull ? 1231 : 1237)) * 31 + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column {name='" + name + "', type='" + type + "', affinity='" + affinity() + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
