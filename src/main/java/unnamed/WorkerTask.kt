/*
 * Wraps a worker so that run calls its execute once.
 */
package unnamed

class WorkerTask(private val action: Int, private val worker: Worker) {

    suspend fun run() {
        worker.execute()
    }
}
