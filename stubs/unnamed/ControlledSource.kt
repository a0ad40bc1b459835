// Stand-in for the source whose suspending start, refresh, sync and stop SuspendCallAdapter calls by case.
package unnamed

interface ControlledSource {
    suspend fun start()

    suspend fun refresh()

    suspend fun sync()

    suspend fun stop()
}
