// Stand-in for Room's SQLiteStatementUtil under the name the DAO lambdas use (CursorUtil's lookups).
package unnamed;

public final class StatementColumns {
    public static int indexOf(SqlStatement statement, String name) {
        return CursorUtil.columnIndex(statement, name);
    }

    public static int columnIndexOrThrow(SqlStatement statement, String name) {
        return CursorUtil.columnIndex(statement, name);
    }
}
