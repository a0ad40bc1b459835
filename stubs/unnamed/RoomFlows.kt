// Stands in for Room's createFlow: a query that runs again each time one of its tables changes.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object RoomFlows {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, block: (SqlConnection) -> R): Flow<R> =
        db.invalidationTracker.createFlow(*tableNames).map { performSuspending(db, true, false, block) }
}
