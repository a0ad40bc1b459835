// Stand-in for androidx.work's WorkRequest: the worker class, its input, constraints and tags.
package androidx.work

abstract class WorkRequest(
    val workerClass: Class<out ListenableWorker>,
    val inputData: Data,
    val constraints: Constraints,
    val tags: Set<String>,
)
