// Stand-in for a result sink: the one that SuspendingStateMachine keeps across a suspended perform, and the one that
// LockedCallAction drains, hands a value to and awaits under its lock.
package unnamed

interface ResultSink {
    /** Takes what the sink has gathered so far. */
    fun consumeBuffer(): Any?

    /** Hands the sink the value made from its buffer. */
    fun dispatch(value: Any?)

    /** Waits for the result of what was handed on. */
    suspend fun awaitResult(): Any?
}
