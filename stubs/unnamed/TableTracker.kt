// Stands in for Room's InvalidationTracker: tells table observers, such as query flows, which tables changed.
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/** The tracker under the name that CoroutineTask kind 1 reads it by. */
typealias xv6 = TableTracker

class TableTracker(
    database: RoomDatabase,
    private val shadowTablesMap: Map<String, String>,
    private val viewTables: Map<String, Set<String>>,
    private vararg val tableNames: String,
) {
    private val observer = TableObserver(tableNames)

    /** The database, the observers of each table and each table's version, as CoroutineTask kind 1 reads them. */
    @JvmField
    val a = database

    @JvmField
    val h = ObservedTableStates(tableNames.size)

    @JvmField
    val i = TableVersions(tableNames.size)

    fun internalInit(connection: SqlConnection) = observer.install(connection)

    /** Reads the tables changed since the last refresh and counts a new version of each. */
    suspend fun refresh(connection: Transactor) {
        val changed = TableObserverFlow(observer).observeTables(connection)
        if (changed.isNotEmpty()) i.bump(changed.map { tableNames.indexOf(it) })
    }

    /** Emits the watched tables once at start, then each time some of them change (CoroutineTask kind 1). */
    fun createFlow(vararg tables: String): Flow<Set<String>> {
        val watched = tables.flatMapTo(LinkedHashSet()) { table -> viewTables[table] ?: setOf(shadowTablesMap[table] ?: table) }.toTypedArray()
        val tableIds = IntArray(watched.size) { tableNames.indexOf(watched[it]) }
        return flow {
            val task = CoroutineTask(this@TableTracker, tableIds, watched, null)
            suspendCoroutineUninterceptedOrReturn<Unit> { task.invoke(this, it) }
        }
    }
}

/** Each table's version, one more for each refresh that found it changed. */
class TableVersions(tableCount: Int) {
    private val versions = MutableStateFlow(IntArray(tableCount))

    fun bump(tableIds: List<Int>) = versions.update { current ->
        current.copyOf().also { next -> for (id in tableIds) next[id]++ }
    }

    /** Collects the versions, as a step of the body whose continuation is [completion]. */
    fun n(collector: FlowCollector<Any?>, completion: Continuation<*>): Any? = suspending(completion) { versions.collect(collector) }
}
