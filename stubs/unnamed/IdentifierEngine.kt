// Stand-in for ML Kit's language identifier client (LanguageIdentifierImpl) and the call that runs one identification.
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class IdentifierEngine(state: IdentifierState, languageId: TaskOptions, @JvmField val executor: Executor) {
    @JvmField val eventOptions: Any = languageId
    /** Cleared on close, after which identifications are refused. */
    @JvmField val stateRef = AtomicReference<IdentifierState?>(state)
    /** The cancellation source; its delegate is the token handed to each call. */
    @JvmField val adapterSource = DelegatingAdapter(DelegatingAdapter(Optional2()))

    companion object {
        /** The default confidence threshold. */
        @JvmStatic
        fun defaultOptions(): Any = 0.01f
    }
}

class IdentifyCall(
    private val identifier: IdentifierEngine,
    private val state: IdentifierState,
    private val text: String,
    private val coldStart: Boolean,
) : Callable<Any> {
    override fun call(): Any = state.identify(text)
}
