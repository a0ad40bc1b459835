// Stands in for Room's RoomDatabase: opens the database with Android's SQLiteOpenHelper, runs the generated
// open delegate (create, migrate, validate) and serves connections to the DAOs on one database thread.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Looper
import androidx.room.migration.Migration
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.RoomOpenDelegate
import unnamed.SqlConnection
import unnamed.TableTracker

abstract class RoomDatabase {
    private lateinit var helper: SQLiteOpenHelper
    lateinit var invalidationTracker: TableTracker
        private set

    /** All database work runs on this one thread, so Android's thread-bound transactions hold. */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "room-database").apply { isDaemon = true } }
    val transactionContext: CoroutineContext = executor.asCoroutineDispatcher()
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + transactionContext)

    /** Transactions here are never held across suspension points. */
    val isSuspendingTransaction: Boolean get() = false
    val isOpen: Boolean get() = ::helper.isInitialized && helper.writableDatabase.isOpen
    val openHelper: SQLiteOpenHelper get() = helper

    abstract fun getAutoMigrations(specs: LinkedHashMap<*, *>): List<*>
    abstract fun createInvalidationTracker(): TableTracker
    abstract fun createOpenDelegate(): RoomOpenDelegate
    abstract fun getRequiredAutoMigrationSpecs(): Set<*>
    abstract fun getTypeConverters(): LinkedHashMap<*, *>

    open fun internalInitInvalidationTracker(connection: SqlConnection) = invalidationTracker.internalInit(connection)

    fun inTransaction(): Boolean = helper.writableDatabase.inTransaction()

    /**
     * Room skips this check when the builder allowed main-thread queries; this stub has no such
     * option, so it always checks.
     */
    fun assertNotMainThread() = check(Looper.myLooper() != Looper.getMainLooper()) {
        "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
    }

    /**
     * With isSuspendingTransaction fixed at false, this check always passes; Room can fail it
     * while a suspending transaction is active.
     */
    fun assertNotSuspendingTransaction() = check(inTransaction() || !isSuspendingTransaction) {
        "Cannot access database on a different coroutine context inherited from a suspending transaction."
    }

    suspend fun <R> submit(exclusive: Boolean, block: suspend () -> R): R = withContext(transactionContext) { block() }

    /** Runs [block] on the connection, in a transaction when asked, and then tells the tracker what changed. */
    suspend fun <R> useConnection(isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R {
        val database = helper.writableDatabase
        val connection = AndroidSqlConnection(database)
        val result = if (inTransaction) {
            database.beginTransaction()
            try {
                block(connection).also { database.setTransactionSuccessful() }
            } finally {
                database.endTransaction()
            }
        } else {
            block(connection)
        }
        if (!isReadOnly && !database.inTransaction()) invalidationTracker.refresh(connection)
        return result
    }

    fun close() {
        helper.close()
        executor.shutdown()
    }

    internal fun open(context: Context?, name: String?, migrations: List<Migration>) {
        val delegate = createOpenDelegate()
        invalidationTracker = createInvalidationTracker()
        helper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
            override fun onCreate(db: SQLiteDatabase) {
                val connection = AndroidSqlConnection(db)
                delegate.createAllTables(connection)
                delegate.r()
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                val connection = AndroidSqlConnection(db)
                val path = ArrayList<Migration>()
                var version = oldVersion
                while (version < newVersion) {
                    // Room can drop and recreate the tables when the builder allows destructive
                    // migration; this stub always fails when no step fits.
                    val step = migrations.filter { it.startVersion == version && it.endVersion <= newVersion }.maxByOrNull { it.endVersion }
                        ?: error("A migration from $oldVersion to $newVersion was required but not found.")
                    path.add(step)
                    version = step.endVersion
                }
                delegate.onPreMigrate(connection)
                path.forEach { it.migrate(connection) }
                validate(delegate, connection)
                delegate.t()
                writeIdentity(delegate, connection)
            }

            override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
                error("A migration from $oldVersion to $newVersion was required but not found.")

            override fun onOpen(db: SQLiteDatabase) {
                val connection = AndroidSqlConnection(db)
                val identity = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'").use { it.step() }
                if (identity) {
                    val stored = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1").use { if (it.step()) it.getText(0) else null }
                    check(stored == delegate.identityHash || stored == delegate.legacyIdentityHash) {
                        "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number."
                    }
                } else {
                    validate(delegate, connection)
                    writeIdentity(delegate, connection)
                }
                delegate.onOpen(connection)
            }
        }
        helper.writableDatabase
    }

    private fun validate(delegate: RoomOpenDelegate, connection: SqlConnection) {
        val result = delegate.onValidateSchema(connection)
        check(result.isValid) { "Migration didn't properly handle: ${result.expectedFoundMsg}" }
    }

    private fun writeIdentity(delegate: RoomOpenDelegate, connection: SqlConnection) {
        unnamed.SqlUtils.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)").use {
            it.bindText(1, delegate.identityHash)
            it.step()
        }
    }
}
