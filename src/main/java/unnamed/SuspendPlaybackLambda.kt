/*
 * Builds suspending pointer-input blocks that wait for a down and then follow one gesture. The
 * horizontal drag moves the value to where the touch slop is crossed, then reports x deltas until
 * the pointer lifts or the gesture cancels. The tap block first starts a reset of the press scope,
 * then runs press, cancel or release through launchAfterReset with that reset job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

fun dragGestureBlock(
    state: DragState,
    direction: DragDirection,
    onDrag: (PointerChange, PointerPosition) -> Unit,
    onDragEnd: () -> Unit,
    callbacks: DragCallbacks,
): suspend PointerScope.() -> Unit = {
    val down = awaitDown(false, PointerPass.Initial)
    handleDragGesture(down, state, direction, onDrag, onDragEnd, callbacks)
}

fun horizontalDragBlock(
    target: DragPositionState,
    onDrag: (PointerChange, Float) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
): suspend PointerScope.() -> Unit = gesture@{
    val down = awaitDown(false)
    var overSlop = 0f
    // A null result ends the block without calling onDrag, onDragEnd or onDragCancel.
    val drag = awaitDragSlop(down.id, down.type) { _, over -> overSlop = over } ?: return@gesture
    // move the value to where the pointer crossed the touch slop
    applyDragPosition(target.value, target.onValueChange, drag.position.x, target.layout.size.width)
    // The first call passes the slop overshoot. Later calls pass the x movement since the previous change.
    onDrag(drag, overSlop)
    // Deltas start from the slop-crossing point: a crossing at x=40 and a next change at x=52 give
    // dx 12.
    var lastX = drag.position.x
    val completed = dragUntilUp(drag.id) { change ->
        val dx = change.position.x - lastX
        lastX = change.position.x
        onDrag(change, dx)
    }
    if (completed) {
        onDragEnd()
    } else {
        onDragCancel()
    }
}

fun tapGestureBlock(
    scope: CoroutineScope,
    onPress: suspend PressScope.(PointerPosition) -> Unit,
    onTap: (PointerPosition) -> Unit,
    pressScope: PressScope,
): suspend PointerScope.() -> Unit = {
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
    val down = awaitDown()
    down.consume()
    if (onPress !== NoPressHandler) {
        // NoPressHandler is compared by identity, so only that exact instance skips the press
        // call.
        scope.launchAfterReset(resetJob) { pressScope.onPress(down.position) }
    }
    val up = awaitUpOrCancel(PointerPass.Main)
    if (up == null) {
        scope.launchAfterReset(resetJob) { pressScope.cancel() }
    } else {
        up.consume()
        scope.launchAfterReset(resetJob) { pressScope.release() }
        // onTap is called directly, not launched, after the release is handed to launchAfterReset.
        onTap(up.position)
    }
}
