// Stand-in for Compose's pointer event scope (AwaitPointerEventScope): the events of one pointer input node, awaited pass by pass, and the checks on their changes.
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** One pointer event: the changes of its pointers and its type (1 press, 2 release, 3 move). */
class PointerEvent(@JvmField val listeners: List<PointerChange>, @JvmField val kind: Int)

/** The node that receives the events; its size packs width and height as two ints. */
class PointerNode(@JvmField val boundsSize: Long)

class PointerScope(
    private val events: ReceiveChannel<PointerEvent>,
    @JvmField val node: PointerNode,
    private val padding: Long = 0L,
) {
    private var current: PointerEvent? = null
    private var phase = Phase.Final

    /** The event in [phase]: a later pass of the current event, else the next event. */
    suspend fun awaitEvent(phase: Phase): PointerEvent {
        val event = current
        if (event != null && phase > this.phase) {
            this.phase = phase
            return event
        }
        return events.receive().also {
            current = it
            this.phase = phase
        }
    }

    /** How far outside the node a touch still counts, as two packed floats. */
    fun touchPadding(): Long = padding
}

/** Awaits one whole gesture, until no pointer is pressed, and returns its last event. */
suspend fun awaitGesture(scope: PointerScope): PointerEvent {
    while (true) {
        val event = scope.awaitEvent(Phase.Main)
        if (event.listeners.none { it.pressed }) return event
    }
}

fun isReleased(change: PointerChange): Boolean = change.previousPressed && !change.pressed

/** Whether the pointer [id] is lifted or gone from [event]. */
fun isPointerUp(event: PointerEvent, id: Long): Boolean = event.listeners.firstOrNull { it.id == id }?.pressed != true

fun idsEqual(first: Long, second: Long): Boolean = first == second

/** Whether [change] lies outside [size] (two packed ints) grown by [padding] (two packed floats). */
fun isOutOfBounds(change: PointerChange, size: Long, padding: Long): Boolean {
    val x = Float.fromBits((change.position shr 32).toInt())
    val y = Float.fromBits(change.position.toInt())
    val padX = Float.fromBits((padding shr 32).toInt())
    val padY = Float.fromBits(padding.toInt())
    val width = (size shr 32).toInt()
    val height = size.toInt()
    return x < -padX || x > width + padX || y < -padY || y > height + padY
}
