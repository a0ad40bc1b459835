package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** A session's events and states. */
class SessionSource(@JvmField val events: Flow<Any?>, @JvmField val states: Flow<Any?>)

/** Where a session's events and states go. */
interface SessionSink {
    fun onEvent(event: Any?)

    fun onState(state: Any?)
}

/** The two workers of a session: kind 1 hands its events to the sink, kind 2 its states. */
class ConnectionWorker(private val source: SessionSource, private val sink: SessionSink, completion: Continuation<*>?, private val kind: Int) :
    SuspendStep() {
    override suspend fun run(argument: Any?): Any? {
        if (kind == 1) source.events.collect { sink.onEvent(it) } else source.states.collect { sink.onState(it) }
        return Unit
    }
}
