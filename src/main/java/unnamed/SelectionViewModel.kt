package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A selection (a name and its items) that the service is asked about; the screen holds one state per entry,
 * the selection's name first: what the answer maps to it, or whether it is the one selected.
 */
class SelectionViewModel(@JvmField val source: SelectionSource, @JvmField val service: SelectionService) {
    @JvmField
    val screenState = MutableStateFlow<Any?>(SelectionScreenState(null, false, emptyList()))
}

class SelectionSource(@JvmField val store: SelectionStore)

class SelectionStore(@JvmField val state: MutableStateFlow<Any?>)

class Selection(@JvmField val name: String, @JvmField val items: List<SelectionEntry>)

class SelectionEntry(@JvmField val name: String)

class SelectionService(@JvmField val client: SelectionClient)

interface SelectionClient {
    /** A [QueryResult] for [name] and its [items]. */
    fun query(name: String, items: List<SelectionEntry>, completion: Continuation<*>): Any?
}

open class QueryResult

object QueryResultEmpty : QueryResult() {
    val INSTANCE: QueryResultEmpty get() = this
}

class QueryResultMap(@JvmField val byEntry: Map<SelectionEntry, Set<*>>) : QueryResult()

class QueryResultSelected(@JvmField val selected: String?) : QueryResult()

class EntryState(@JvmField val name: String, @JvmField val values: Set<*>, @JvmField val selected: Boolean)

class SelectionScreenState(@JvmField val title: String?, @JvmField val loading: Boolean, @JvmField val entries: List<EntryState>) {
    companion object {
        /** A copy: bit 0 of mask keeps the title, bit 1 the loading flag, bit 2 the entries. */
        @JvmStatic
        fun copy(state: SelectionScreenState, title: String?, loading: Boolean, entries: List<EntryState>, mask: Int) =
            SelectionScreenState(if (mask and 1 != 0) state.title else title, if (mask and 2 != 0) state.loading else loading,
                if (mask and 4 != 0) state.entries else entries)
    }
}

object CollectionsPlus {
    @JvmStatic
    fun plus(first: List<*>, second: List<*>): ArrayList<Any?> = ArrayList<Any?>(first).apply { addAll(second) }
}
