package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Where a link's log lines go. */
typealias LogSink = MutableSharedFlow<LogEntry>
