// Stands in for Room's DBUtil.performSuspending under the name and argument order the DAO callers use.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

object DbCalls {
    suspend fun <R> performSuspending(db: RoomDatabase, block: (SqlConnection) -> R, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}
