// Stands in for androidx.sqlite's SupportSQLiteQuery: SQL with its bind values, run on Android's database.
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

interface SupportSQLiteQuery {
    val sql: String
    val bindArgs: Array<out Any?>
}

fun SQLiteDatabase.query(query: SupportSQLiteQuery): Cursor =
    rawQuery(query.sql, Array(query.bindArgs.size) { query.bindArgs[it]?.toString() })
