// Stands in for Room's InvalidationTracker: tells table observers, such as query flows, which tables changed.
package unnamed

import androidx.room.RoomDatabase
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

class TableTracker(
    private val database: RoomDatabase,
    private val shadowTablesMap: Map<String, String>,
    private val viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) {
    private val observer = TableObserver(tableNames)
    private val listeners = CopyOnWriteArrayList<Pair<Set<String>, (Set<String>) -> Unit>>()

    fun internalInit(connection: SqlConnection) = observer.install(connection)

    /** Reads the tables changed since the last refresh and tells the listeners that watch them. */
    suspend fun refresh(connection: Transactor) {
        val changed = TableObserverFlow(observer).observeTables(connection)
        if (changed.isEmpty()) return
        for ((tables, listener) in listeners) {
            val seen = changed.filterTo(LinkedHashSet()) { it in tables }
            if (seen.isNotEmpty()) listener(seen)
        }
    }

    /** Emits the watched tables once at start, then each time some of them change. */
    fun createFlow(vararg tables: String): Flow<Set<String>> = callbackFlow {
        val watched = tables.flatMapTo(LinkedHashSet()) { table -> viewTables[table] ?: setOf(shadowTablesMap[table] ?: table) }
        val listener: (Set<String>) -> Unit = { trySend(it) }
        val entry = watched to listener
        listeners.add(entry)
        send(watched)
        awaitClose { listeners.remove(entry) }
    }.buffer(Channel.CONFLATED)
}
