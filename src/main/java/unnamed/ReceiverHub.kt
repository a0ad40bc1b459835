package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The events of the app's broadcast receivers, collected once started. */
class ReceiverHub(@JvmField val events: Flow<Any?>)

/**
 * A view model whose load is a flow: collected when it starts, and again once a task of its own
 * has run (SuspendTaskLambda kind 11).
 */
abstract class ReceiverOwner : ErrorHandlingBase() {
    @JvmField val flow: Flow<Any?> = flow { load() }

    protected abstract suspend fun load()
}
