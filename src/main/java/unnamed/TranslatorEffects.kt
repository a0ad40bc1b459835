package unnamed

import android.Manifest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Kind 16: asks for the microphone when the translator screen opens. */
class LauncherEffect(private val launcher: ResultLauncher, completion: Continuation<*>?, private val kind: Int) : SuspendBlock() {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { launcher.launch(Manifest.permission.RECORD_AUDIO) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Kind 16: the list of turns scrolls to the newest one. */
class ListScrollEffect(
    private val listState: ScrollPositionState,
    private val turns: List<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : SuspendBlock() {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { if (turns.isNotEmpty()) listState.scrollToItem(turns.size - 1) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
