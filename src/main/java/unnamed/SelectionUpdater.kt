package unnamed

// A mutable boolean (Kotlin's BooleanRef), not the build's immutable Flag.
import unnamed.BooleanHolder as Flag

class SelectionUpdater(
    private val flag: Flag,
    private val current: ValueHolder,
    private val selection: ValueHolder,
) {
  suspend fun run(scope: PointerScope) {
    var done = false
    while (!done) {
      val beforePhase = scope.awaitEvent(Phase.Main)
      // The loop also ends when any listener is consumed or outside the bounds plus touch padding.
      if (beforePhase.listeners.all { isReleased(it) }) done = true
      if (beforePhase.listeners.any {
          it.isConsumed() || isOutOfBounds(it, scope.node.boundsSize, scope.touchPadding())
        }) done = true
      // Kind 2 sets the flag and ends the loop.
      if (beforePhase.kind == 2) {
        flag.value = true
        done = true
      }
      // The Final phase is still awaited after done is set, so each pass reads both phases.
      val afterPhase = scope.awaitEvent(Phase.Final)
      if (afterPhase.listeners.any { it.isConsumed() }) done = true
      // current must hold a Listener, or this cast throws.
      if (isPointerUp(beforePhase, (current.value as Listener).id)) {
        // El listener seguido se soltó: pasa a otro que siga pulsado
        val pressed =
          beforePhase.listeners.find { it.pressed }
        if (pressed == null) {
          done = true
          // Because done is true, continue exits the loop.
          continue
        }
        current.value = pressed
        selection.value = pressed
      } else {
        // Vuelve a localizar el listener seguido por su id
        selection.value = beforePhase.listeners.find { idsEqual(it.id, (current.value as Listener).id) }
      }
    }
  }
}
