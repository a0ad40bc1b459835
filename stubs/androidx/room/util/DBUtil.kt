// Stands in for Room's DBUtil: runs a DAO block on the database's connection from a coroutine.
@file:JvmName("DBUtil")

package androidx.room.util

import androidx.room.RoomDatabase
import unnamed.SqlConnection
import unnamed.inContext

suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
    db.inContext({ db.useConnection(isReadOnly, inTransaction, block) }, !isReadOnly, inTransaction)
