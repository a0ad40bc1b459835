@file:JvmName("RoomSuspendUtils")

package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import androidx.room.RoomDatabase as BleDatabase

/**
 * Creates the [CoroutineContext] to run database work in.
 *
 * The dispatcher of an enclosing [TransactionElement] is used when one is present.
 */
internal suspend fun createTransactionContext(db: BleDatabase, inheritContext: Boolean): CoroutineContext {
    val contextDispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher
    // Inside a transaction without an enclosing dispatcher, inheritContext selects
    // db.transactionContext over the plain scope context.
    return if (db.inTransaction()) {
        if (contextDispatcher != null) {
            db.coroutineScope.coroutineContext + contextDispatcher
        } else if (inheritContext) {
            db.transactionContext
        } else {
            db.coroutineScope.coroutineContext
        }
    } else {
        db.coroutineScope.coroutineContext +
            (contextDispatcher ?: EmptyCoroutineContext)
    }
}

/**
 * Returns `true` if this byte is not a UTF-8 continuation byte (`0x80..0xBF`).
 */
fun Byte.isNotUtf8Continuation(): Boolean = this > -65

/**
 * Runs [block] on this database: through [submit] while a suspending transaction is
 * open, otherwise in the context from [createTransactionContext].
 */
suspend fun <R> BleDatabase.inContext(block: suspend () -> R, exclusive: Boolean, inheritTransactionContext: Boolean): R {
    // submit is used only when a suspending transaction is open on an open database.
    return if (inTransaction() && isOpen && isSuspendingTransaction) {
        submit(exclusive) { block.invoke() }
    } else {
        val transactionContext = createTransactionContext(this, inheritTransactionContext)
        withContext(transactionContext) {
            block.invoke()
        }
    }
}

/**
 * Performs the SQL query on the given [query] in a blocking manner.
 */
fun BleDatabase.query(query: SupportSQLiteQuery): Cursor {
    // This call blocks: it is rejected on the main thread and inside a suspending transaction.
    assertNotMainThread()
    assertNotSuspendingTransaction()
    return openHelper.writableDatabase.query(query)
}

/**
 * [performSuspending] for the Java DAO code: returns the block's result, or COROUTINE_SUSPENDED
 * when [continuation] will receive it later.
 */
fun withTransaction(continuation: Continuation<Any?>, db: RoomDatabase, block: (SqlConnection) -> Any?, isReadOnly: Boolean, inTransaction: Boolean): Any? =
    suspend { performSuspending(db, isReadOnly, inTransaction, block) }.startCoroutineUninterceptedOrReturn(continuation)
