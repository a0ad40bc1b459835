// Stand-in for Compose's effects (LaunchedEffect, DisposableEffect) and collectAsState, as remembered objects of the composer.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object Effects {
    private const val LAUNCHED_KEY = 1036442245
    private const val DISPOSABLE_KEY = -1371986847
    private const val COLLECT_KEY = -1439883919

    /** Runs block in a coroutine on the main thread while this call stays in the composition; a new key restarts it. */
    @JvmStatic
    fun launchedEffect(key: Any?, block: Any, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        launch(key, block as suspend CoroutineScope.() -> Unit, composer)
    }

    private fun launch(key: Any?, task: suspend CoroutineScope.() -> Unit, composer: Composer) {
        composer.startReplaceGroup(LAUNCHED_KEY)
        val keyChanged = composer.changed(key)
        if (keyChanged || composer.rememberedValue() === Composer.Empty) {
            composer.updateRememberedValue(LaunchedEffectImpl(task))
        }
        composer.endReplaceGroup()
    }

    /** Runs effect when this call enters the composition (or its key changes) and the callback it returns when it leaves. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: () -> (() -> Unit), composer: Composer) {
        composer.startReplaceGroup(DISPOSABLE_KEY)
        val keyChanged = composer.changed(key)
        if (keyChanged || composer.rememberedValue() === Composer.Empty) {
            composer.updateRememberedValue(DisposableEffectImpl(effect))
        }
        composer.endReplaceGroup()
    }

    /** The flow's current value; each new value recomposes the readers. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): Any? {
        composer.startReplaceGroup(COLLECT_KEY)
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = SnapshotMutableState(flow.value)
            composer.updateRememberedValue(state)
        }
        val holder = state as SnapshotMutableState
        launch(flow, { flow.collect { holder.value = it } }, composer)
        composer.endReplaceGroup()
        return holder.value
    }

    private class LaunchedEffectImpl(private val task: suspend CoroutineScope.() -> Unit) : RememberObserver {
        private var scope: CoroutineScope? = null

        override fun onRemembered() {
            scope = MainScope().also { it.launch(Dispatchers.Main, block = task) }
        }

        override fun onForgotten() {
            scope?.cancel()
            scope = null
        }
    }

    private class DisposableEffectImpl(private val effect: () -> (() -> Unit)) : RememberObserver {
        private var onDispose: (() -> Unit)? = null

        override fun onRemembered() {
            onDispose = effect()
        }

        override fun onForgotten() {
            onDispose?.invoke()
            onDispose = null
        }
    }
}
