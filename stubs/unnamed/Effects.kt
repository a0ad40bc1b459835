// Stand-in for Compose's effects (LaunchedEffect, DisposableEffect, SideEffect) and collectAsState, as remembered objects of the composer.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object Effects {
    private const val LAUNCHED_KEY = 1036442245
    private const val DISPOSABLE_KEY = -1371986847
    private const val COLLECT_KEY = -1439883919

    /** Runs block (a suspend CoroutineScope lambda) on the main thread's frame dispatcher while this call stays in the composition; a new key restarts it. */
    @JvmStatic
    fun launchedEffect(block: Any, composer: Composer, key: Any?) {
        @Suppress("UNCHECKED_CAST")
        launch(key, block as suspend CoroutineScope.() -> Unit, composer)
    }

    @JvmStatic
    fun LaunchedEffect(block: Any, composer: Composer, key: Any?) = launchedEffect(block, composer, key)

    @JvmStatic
    fun launchedEffectTwoKeys(key1: Any?, key2: Any?, block: Any, composer: Composer) =
        launchedEffect(block, composer, listOf(key1, key2))

    private fun launch(key: Any?, task: suspend CoroutineScope.() -> Unit, composer: Composer) {
        composer.startReplaceGroup(LAUNCHED_KEY)
        val keyChanged = composer.changed(key)
        // The effect's slot is read on every pass, so the key's slot before it keeps the key.
        val current = composer.rememberedValue()
        if (keyChanged || current === Composer.Empty) {
            composer.updateRememberedValue(LaunchedTask(composer.coroutineContext, task as Function2<*, *, *>))
        }
        composer.endReplaceGroup()
    }

    /**
     * Calls effect when this call enters the composition or its keys change, and disposes what it
     * returned (a DisposableEffectResult or a Function0) when it leaves. The scope argument that
     * effect gets is this object and carries nothing.
     */
    @JvmStatic
    fun DisposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) =
        disposable(listOf(key), effect, composer)

    @JvmStatic
    fun DisposableEffect(key1: Any?, key2: Any?, effect: Function1<Any?, Any?>, composer: Composer) =
        disposable(listOf(key1, key2), effect, composer)

    /** DisposableEffect under the name that the recording screen calls. */
    @JvmStatic
    fun disposable(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) = DisposableEffect(key, effect, composer)

    private fun disposable(keys: List<Any?>, effect: Function1<Any?, Any?>, composer: Composer) {
        composer.startReplaceGroup(DISPOSABLE_KEY)
        val keyChanged = composer.changed(keys)
        val current = composer.rememberedValue()
        if (keyChanged || current === Composer.Empty) {
            composer.updateRememberedValue(DisposableEffectImpl(effect))
        }
        composer.endReplaceGroup()
    }

    /** Runs effect after every pass that reaches this call. */
    @JvmStatic
    fun sideEffect(effect: Function0<*>, composer: Composer) {
        composer.sideEffects.add(effect)
    }

    /** A state holding the flow's latest value; each new value recomposes its readers. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): SnapshotMutableState {
        composer.startReplaceGroup(COLLECT_KEY)
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = SnapshotMutableState(flow.value)
            composer.updateRememberedValue(state)
        }
        val holder = state as SnapshotMutableState
        launch(flow, { flow.collect { holder.value = it } }, composer)
        composer.endReplaceGroup()
        return holder
    }

    private class DisposableEffectImpl(private val effect: Function1<Any?, Any?>) : RememberObserver {
        private var result: Any? = null

        override fun onRemembered() {
            result = effect(Effects)
        }

        override fun onForgotten() {
            when (val disposing = result) {
                is DisposableEffectResult -> disposing.dispose()
                is Function0<*> -> disposing()
            }
            result = null
        }
    }
}
