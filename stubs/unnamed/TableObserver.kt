// Stands in for Room's TriggerBasedInvalidationTracker: triggers mark changed tables in a temporary log.
package unnamed

class TableObserver(private val tableNames: Array<out String>) {
    fun install(connection: SqlConnection) {
        SqlUtils.execute(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
        // This stub creates triggers for every table at once, whereas Room creates them only for
        // the tables that observers watch.
        tableNames.forEachIndexed { id, table ->
            connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)").use {
                it.bindLong(1, id.toLong())
                it.step()
            }
            for (operation in arrayOf("INSERT", "UPDATE", "DELETE")) {
                SqlUtils.execute(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$operation` AFTER $operation ON `$table` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END")
            }
        }
    }

    /** Returns the names of the tables changed since the last call, and clears their marks. */
    suspend fun observe(change: TableChange): Set<String> {
        val changed = LinkedHashSet<String>()
        change.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1").use {
            while (it.step()) changed.add(tableNames[it.getLong(0).toInt()])
        }
        if (changed.isNotEmpty()) {
            SqlUtils.execute(change, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
        }
        return changed
    }
}
