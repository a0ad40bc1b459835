package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** One spoken turn of the translator: what was said, in which language, and its translations by language. */
data class TranslatedTurn(
    val id: Long,
    val language: String,
    val text: String,
    val translations: Map<String, String>,
    val timeMs: Long,
)

/** The turns of one translator session, oldest first. */
class MessageStore {
    val turns = MutableStateFlow<List<TranslatedTurn>>(emptyList())
    val flow: StateFlow<List<TranslatedTurn>> = turns

    fun add(turn: TranslatedTurn) = turns.update { it + turn }

    fun clear() {
        turns.value = emptyList()
    }
}
