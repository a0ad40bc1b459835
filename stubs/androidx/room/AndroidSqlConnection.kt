// Stands in for androidx.sqlite's Android driver: connections and statements over Android's SQLiteDatabase.
package androidx.room

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import unnamed.DbStatement
import unnamed.SQLitePooledConnection
import unnamed.SqlConnection
import unnamed.SqlStatement
import unnamed.TableChange
import unnamed.TransactionType
import unnamed.Transactor

/**
 * Unlike the androidx.sqlite Android connection, which closes its database when it is closed, this
 * one leaves the database open.
 */
internal class AndroidSqlConnection(private val database: SQLiteDatabase) : SQLitePooledConnection, Transactor {
    override fun prepare(sql: String): DbStatement = AndroidSqlStatement(database, sql)

    /** The open helper owns the database; a connection handed to a block does not close it. */
    override fun close() {}

    override fun inTransaction(): Boolean = database.inTransaction()

    override suspend fun <R> withTransaction(type: TransactionType, block: suspend (TableChange) -> R): R {
        if (type == TransactionType.DEFERRED) database.beginTransactionNonExclusive() else database.beginTransaction()
        try {
            return block(this).also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }
}

private class AndroidSqlStatement(private val database: SQLiteDatabase, private val sql: String) : DbStatement {
    private val args = ArrayList<Any?>()
    private var cursor: Cursor? = null
    private val returnsRows = sql.trimStart().uppercase().let { it.startsWith("SELECT") || it.startsWith("PRAGMA") || it.startsWith("WITH") }

    private fun bind(index: Int, value: Any?) {
        while (args.size < index) args.add(null)
        args[index - 1] = value
    }

    override fun bindText(index: Int, value: String?) = bind(index, value)
    override fun bindLong(index: Int, value: Long) = bind(index, value)
    override fun bindNull(index: Int) = bind(index, null)

    private fun rows(): Cursor = cursor ?: database.rawQueryWithFactory({ _, driver, table, query ->
        args.forEachIndexed { i, value ->
            when (value) {
                null -> query.bindNull(i + 1)
                is Long -> query.bindLong(i + 1, value)
                else -> query.bindString(i + 1, value.toString())
            }
        }
        SQLiteCursor(driver, table, query)
    }, sql, null, "").also { cursor = it }

    override fun step(): Boolean {
        if (returnsRows) return rows().moveToNext()
        database.compileStatement(sql).use { statement ->
            args.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is Long -> statement.bindLong(i + 1, value)
                    else -> statement.bindString(i + 1, value.toString())
                }
            }
            statement.execute()
        }
        return false
    }

    override fun getText(column: Int): String? = rows().getString(column)
    override fun getLong(column: Int): Long = rows().getLong(column)
    override fun isNull(column: Int): Boolean = rows().isNull(column)
    override fun getColumnCount(): Int = if (returnsRows) rows().columnCount else 0
    override fun getColumnName(column: Int): String = rows().getColumnName(column)
    override fun close() {
        cursor?.close()
    }
}
