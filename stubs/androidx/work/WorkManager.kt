// Stand-in for androidx.work's WorkManager: runs enqueued work in this process on coroutines, keeping unique names, tags, retries with backoff and periods.
package androidx.work

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkManager private constructor(private val context: Context) {
    private class Entry(val request: WorkRequest, val uniqueName: String?) {
        var job: Job? = null
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val entries = mutableListOf<Entry>()

    fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) =
        enqueueUnique(uniqueWorkName, existingWorkPolicy == ExistingWorkPolicy.KEEP, request)

    /**
     * With UPDATE, WorkManager updates pending work in place and lets a running one finish; here
     * any policy but KEEP cancels the old work and starts the request anew.
     */
    fun enqueueUniquePeriodicWork(uniqueWorkName: String, existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) =
        enqueueUnique(uniqueWorkName, existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.KEEP, request)

    fun cancelAllWorkByTag(tag: String) = synchronized(this) {
        entries.filter { tag in it.request.tags }.forEach(::cancel)
    }

    fun cancelUniqueWork(uniqueWorkName: String) = synchronized(this) {
        entries.filter { it.uniqueName == uniqueWorkName }.forEach(::cancel)
    }

    private fun enqueueUnique(name: String, keep: Boolean, request: WorkRequest) = synchronized(this) {
        val existing = entries.filter { it.uniqueName == name }
        if (keep && existing.isNotEmpty()) return@synchronized
        existing.forEach(::cancel)
        start(Entry(request, name))
    }

    private fun cancel(entry: Entry) {
        entries.remove(entry)
        entry.job?.cancel()
    }

    private fun start(entry: Entry) {
        entries += entry
        entry.job = scope.launch {
            try {
                run(entry.request)
            } finally {
                synchronized(this@WorkManager) { entries.remove(entry) }
            }
        }
    }

    private suspend fun run(request: WorkRequest) {
        var attempt = 0
        while (true) {
            while (request.constraints.requiredNetworkType != NetworkType.NOT_REQUIRED && !connected()) delay(1000)
            // The default worker factory: a public constructor taking the context and the parameters.
            val worker = request.workerClass
                .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters(request.inputData, attempt)) as CoroutineWorker
            val result = try {
                worker.doWork()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ListenableWorker.Result.failure()
            }
            if (result is ListenableWorker.Result.Retry) {
                attempt++
                // Exponential backoff from 30 seconds, at most 5 hours.
                delay(minOf(BACKOFF_MILLIS shl minOf(attempt - 1, 20), TimeUnit.HOURS.toMillis(5)))
            } else if (request is PeriodicWorkRequest) {
                attempt = 0
                delay(request.intervalMillis)
            } else {
                return
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun connected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    companion object {
        private const val BACKOFF_MILLIS = 30_000L
        private var instance: WorkManager? = null

        @JvmStatic
        fun getInstance(context: Context): WorkManager = synchronized(this) {
            val app = context.applicationContext
            // WorkManager keeps one instance per process; this stub builds a new one, cancelling
            // all the old one's work, when given another application context.
            instance?.takeIf { it.context === app } ?: WorkManager(app).also {
                instance?.scope?.cancel()
                instance = it
            }
        }
    }
}
