// Stands in for Room's Transactor: a connection that can report and open transactions.
package unnamed

interface Transactor {
    fun inTransaction(): Boolean

    suspend fun <R> withTransaction(type: TransactionType, block: suspend (TableChange) -> R): R
}
