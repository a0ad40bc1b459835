package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The changed preference keys of [keys], each with the value the store's preferences now hold. */
class PreferenceValueFlow(private val keys: Flow<Any?>, private val store: PreferenceStore, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        keys.collect { key -> collector.emit((key as String) to store.prefs.all[key]) }
    }
}

/** Keeps the last preference change in its [ComposeScope]. */
class PreferenceValueCollector(private val owner: ComposeScope, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(change: Any?, completion: Continuation<Unit>): Any? {
        owner.lastChange.value = change as Pair<String, Any?>
        return Unit
    }
}
