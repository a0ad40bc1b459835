// Stand-in for androidx.work's WorkRequest: the worker class, its input, constraints and tags.
package androidx.work

import java.util.UUID

abstract class WorkRequest(
    val workerClass: Class<out ListenableWorker>,
    val inputData: Data,
    val constraints: Constraints,
    val tags: Set<String>,
) {
    val id: UUID = UUID.randomUUID()
}
