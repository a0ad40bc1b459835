// Stand-ins for the outcome of a task run to its end (CoroutineSupport's runSuspendCatching) and the close data that a
// failure carries as a suppressed exception.
package unnamed

/** A task's value, or the [Failure] that it threw. */
sealed class TaskOutcome {
    class Success(@JvmField val value: Any?) : TaskOutcome()

    class Failure(@JvmField val exception: Throwable) : TaskOutcome()

    companion object {
        @JvmStatic
        fun success(value: Any?): TaskOutcome = Success(value)
    }
}

/** One entry of the data that a closed task leaves. */
interface CallbackEntry

/** What a closed task leaves: its [entries], checked one by one when [isIgnored]. */
class NoArgCallbackResult(@JvmField val entries: List<Any?>, @JvmField val isIgnored: Boolean)

/** A closed task's data, attached to a failure as a suppressed exception. */
class ClosedTaskException(@JvmField val result: NoArgCallbackResult) : Exception("closed task: ${result.entries.size} entries")
