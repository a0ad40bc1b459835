// Stand-in for androidx.work's PeriodicWorkRequest and PeriodicWorkRequestBuilder: a work run again every interval.
package androidx.work

import java.util.concurrent.TimeUnit

class PeriodicWorkRequest private constructor(
    workerClass: Class<out ListenableWorker>,
    val intervalMillis: Long,
) : WorkRequest(workerClass, Data.EMPTY, Constraints.NONE, emptySet()) {
    class Builder(private val workerClass: Class<out ListenableWorker>, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit) {
        // WorkManager's shortest period is 15 minutes.
        private val intervalMillis = maxOf(repeatIntervalTimeUnit.toMillis(repeatInterval), TimeUnit.MINUTES.toMillis(15))

        /**
         * No tags, input or constraints here; WorkManager tags each request with its worker class
         * name.
         */
        fun build(): PeriodicWorkRequest = PeriodicWorkRequest(workerClass, intervalMillis)
    }
}

inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit): PeriodicWorkRequest.Builder =
    PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit)
