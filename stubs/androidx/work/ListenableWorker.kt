// Stand-in for androidx.work's ListenableWorker and its Result.
package androidx.work

import android.content.Context

abstract class ListenableWorker(appContext: Context, workerParams: WorkerParameters) {
    val applicationContext: Context = appContext.applicationContext
    val inputData: Data = workerParams.inputData
    val runAttemptCount: Int = workerParams.runAttemptCount
    /** Set once the worker was started; a factory must hand out a fresh one. */
    @JvmField var invoked = false

    abstract class Result internal constructor() {
        class Success internal constructor() : Result()
        class Retry internal constructor() : Result()
        class Failure internal constructor() : Result()

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun retry(): Result = Retry()
            @JvmStatic fun failure(): Result = Failure()
        }
    }
}
