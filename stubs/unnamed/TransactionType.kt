// Stands in for Room's Transactor.SQLiteTransactionType.
package unnamed

enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }
