// Stand-in for the library pieces that SuspendBranchLambda's library collectors reach: Compose's interactions and
// their indication nodes, the ripple's highlight and its animation specs, a packed offset and its animator, Kable's
// scan filters, and kotlinx's flow-abort exception.
package unnamed

import android.bluetooth.le.ScanResult
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Compose's interactions: presses, hovers, focus and drags, each end naming its start. */
interface UiInteraction

interface PressEvent : UiInteraction

class PressStarted(@JvmField val position: PackedOffset) : PressEvent

class PressReleased(@JvmField val press: PressStarted) : PressEvent

class PressCancelled(@JvmField val press: PressStarted) : PressEvent

class HoverEnter : UiInteraction

class HoverExit(@JvmField val enter: HoverEnter) : UiInteraction

class FocusGained : UiInteraction

class FocusLost(@JvmField val focus: FocusGained) : UiInteraction

class DragStarted : UiInteraction

class DragStopped(@JvmField val start: DragStarted) : UiInteraction

class DragCancelled(@JvmField val start: DragStarted) : UiInteraction

/** Compose's Offset: x in the high 32 bits, y in the low ones. */
class PackedOffset(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun relativeTo(position: PackedOffset, origin: PackedOffset): PackedOffset {
            val x = Float.fromBits((position.packed ushr 32).toInt()) - Float.fromBits((origin.packed ushr 32).toInt())
            val y = Float.fromBits(position.packed.toInt()) - Float.fromBits(origin.packed.toInt())
            return PackedOffset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        }
    }
}

/** The presses of a scrollable child, shifted by its origin, keyed by the original press. */
class PressOrigin(@JvmField val origin: PackedOffset) {
    @JvmField val pressMap = HashMap<Any?, Any?>()
}

/** A focus indication: focused while any focus interaction is open. */
class FocusIndicatorNode {
    @JvmField var focused = false
    @JvmField var refreshes = 0

    fun refreshFocus() {
        refreshes++
    }
}

/** A press indication: pressed while any press is open. */
class PressIndicatorNode {
    @JvmField var pressed = false
    @JvmField var invalidations = 0
}

/** The ripple's state-layer highlight: its open interactions, the one shown and its alpha. */
class RippleHighlight {
    @JvmField var bounded = false
    @JvmField var alphaSource: Any? = null
    @JvmField var alphaAnimatable: Any? = null
    @JvmField var activeInteractions: Any? = null
    @JvmField var current: Any? = null
}

/** Material's default state-layer tween. */
object HighlightSpecs {
    @JvmField val standard: Any = TweenSpecification(15, 0, Easings.linear)
}

class TweenSpecification(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: Any)

/** Compose's Animatable of a float, as the state it holds. */
object AnimatableFactory {
    @JvmStatic
    fun create(initial: Float): MutableStateFlow<Float> = MutableStateFlow(initial)
}

/** Compose's invalidateDraw: the stand-in draws nothing. */
object DrawInvalidation {
    @JvmStatic
    fun invalidate(node: Any) = Unit
}

object CollectionLookups {
    @JvmStatic
    fun lastEntry(list: List<Any?>): Any? = list.lastOrNull()
}

/** Animates the highlight's alpha to [target] (here it is set at once). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun HighlightAnimation(ripple: RippleHighlight, target: Float, spec: Any, completion: Continuation<*>?, kind: Int):
    suspend CoroutineScope.() -> Unit = { (ripple.alphaAnimatable as MutableStateFlow<Float>).value = target }

/** Fades the highlight's alpha out. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun HighlightFade(ripple: RippleHighlight, spec: Any, completion: Continuation<*>?, kind: Int):
    suspend CoroutineScope.() -> Unit = { (ripple.alphaAnimatable as MutableStateFlow<Float>).value = 0f }

/** Something that animates a packed offset. */
interface OffsetAnimator {
    fun targetValue(): Any

    suspend fun snapTo(offset: PackedOffset)
}

/** Animates [target] to [packed] (here it snaps). */
@Suppress("FunctionName")
fun AnimateOffset(target: OffsetAnimator, packed: Long, completion: Continuation<*>?, kind: Int):
    suspend CoroutineScope.() -> Unit = { target.snapTo(PackedOffset(packed)) }

/** kotlinx's AbortFlowException: ends a collection early, naming the collector that raised it. */
class CancellationException2(@JvmField val owner: Any) : java.util.concurrent.CancellationException("Flow was aborted")

typealias CollectAbortedException = CancellationException2

/** Kable's scanner: the filters its results pass. */
class ScanSession(@JvmField val config: Any)

class ScanConfig(@JvmField val filters: List<ScanFilterRule>)

/** One filter: a result passes when it meets all of its criteria. */
class ScanFilterRule(@JvmField val criteria: List<Any>)

class NameCriterion(@JvmField val name: String)

class ServiceCriterion(@JvmField val uuid: UUID)

/** A scan result as Kable's advertisement. */
class DiscoveredDevice(@JvmField val scanResult: ScanResult) {
    fun serviceUuids(): List<UUID?> = scanResult.scanRecord?.serviceUuids?.map { it.uuid } ?: emptyList()

    fun payload(): ByteArray? = scanResult.scanRecord?.bytes
}

object TextMatching {
    @JvmStatic
    fun matches(text: String, other: String, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}

/** A counter that a collector keeps between values. */
class IntHolder {
    @JvmField var value: Int = 0
}

/** A predicate over a flow's values. */
fun interface ValueCondition {
    suspend fun invoke(value: Any?): Any?
}

/** An action or predicate run on a flow's values. */
fun interface SuspendCallback {
    suspend fun invoke(value: Any?): Any?
}

/** Compose's keyed events: a scoped key matches in full, any other by kind and id. */
interface EventKey {
    fun kind(): Any?

    fun id(): Any?
}

data class ScopedEventKey(val kindValue: Any?, val idValue: Any?, val scope: Any?) : EventKey {
    override fun kind() = kindValue

    override fun id() = idValue
}

class KeyedEvent(@JvmField val key: EventKey)

/** A millisecond clock as SuspendBranchLambda reads it. */
fun interface MillisClock {
    fun read(): Any
}
