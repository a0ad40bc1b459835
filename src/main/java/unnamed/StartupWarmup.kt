/*
 * Relays a stream from the Koin-registered BrainConversationService into SmartGlassesService. Kind
 * 0 forwards each UI state. Any other kind forwards each event together with the service.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

class StartupWarmup(
    private val accepted: SmartGlassesService,
    private val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        when (kind) {
            0 -> {
                // Resolved from Koin's global context on every call, so Koin must be started
                // first.
                val adapter: BrainConversationService = GlobalContext.get().get()
                // The Nothing return type means this collect never returns normally. It ends only
                // by exception or cancellation.
                adapter.uiState.collect { state ->
                    accepted.onUiState(state)
                }
            }
            else -> {
                val viewModel: BrainConversationService = GlobalContext.get().get()
                viewModel.events.collect { event ->
                    accepted.onConversationEvent(viewModel, event)
                }
            }
        }
    }
}
