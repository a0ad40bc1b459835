// Stand-in for Compose's changelist operation (Operation, its argument container, SlotWriter, RememberManager and
// error context) under the names PassThroughStep uses; the composer stand-in records no changelist, so none runs.
package unnamed

/** An operation with [ints] int and [objects] object arguments; a set bit of the defaults mask leaves that count 0. */
abstract class StepBase(intCount: Int, objectCount: Int, defaultsMask: Int) {
    @JvmField val ints = if (defaultsMask and 1 != 0) 0 else intCount
    @JvmField val objects = if (defaultsMask and 2 != 0) 0 else objectCount

    abstract fun process(session: StepArguments, applier: NodeApplier, writer: FrameWriter, context: StepRememberManager, state: StepState?)
}

/** The slot table's writer as an operation edits it: [emit] starts the group at an index unless it is started. */
fun interface FrameWriter {
    fun emit(index: Int)
}

/** The int and object arguments that a changelist holds for its operations. */
interface StepArguments

/** Where an operation hands the remembered values that it adds or drops. */
interface StepRememberManager

/** What an operation's failure reports: the composition's state when it ran. */
interface StepState
