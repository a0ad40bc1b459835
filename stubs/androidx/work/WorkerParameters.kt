// Stand-in for androidx.work's WorkerParameters: what one run of a worker is given.
package androidx.work

import java.util.UUID

class WorkerParameters(val id: UUID, val inputData: Data, val tags: Set<String>, val runAttemptCount: Int)
