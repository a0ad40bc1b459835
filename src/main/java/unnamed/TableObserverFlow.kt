/*
 * Runs the parent observer's observe step inside an immediate transaction on the given Transactor
 * and returns the resulting table names as a set.
 */
package unnamed

import android.database.SQLException

internal class TableObserverFlow(private val parent: TableObserver) {
    internal suspend fun observeSource(change: TableChange) = parent.observe(change)

    suspend fun observeTables(source: Transactor): Set<String> {
        val observableTablesFlow = if (source.inTransaction()) {
            emptySet()
        }
        else {
            try {
                val flow = source.withTransaction(TransactionType.IMMEDIATE) { observeSource(it) }
                flow as Set<String>
            }
            catch (_: SQLException) {
                emptySet()
            }
        }

        return observableTablesFlow
    }
}
