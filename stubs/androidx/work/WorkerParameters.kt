// Stand-in for androidx.work's WorkerParameters: what one run of a worker is given.
package androidx.work

class WorkerParameters(val inputData: Data, val runAttemptCount: Int)
