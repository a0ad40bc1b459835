package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** Holds a channel of events whose failures go to the shared [ErrorHandler]. */
class ChannelOwner(@JvmField val channel: ReceiveChannel<Any?>)
