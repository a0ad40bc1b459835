package unnamed

import kotlinx.coroutines.flow.Flow

/** The events of the app's broadcast receivers, collected once started. */
class ReceiverHub(@JvmField val events: Flow<Any?>)

/** One receiver's flow, collected once started. */
class ReceiverOwner(@JvmField val flow: Flow<Any?>)
