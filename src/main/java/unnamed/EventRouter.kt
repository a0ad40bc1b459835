package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Where an Oudmon session's parsed events go: [downstream], the events' collector. */
class EventRouter(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> by downstream
