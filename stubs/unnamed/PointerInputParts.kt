// Stand-in for Compose's pointer input pieces: pointer samples of a motion event, the changes built from them, and the sparse map keyed by pointer id.
package unnamed

/** LongSparseArray. */
class LongSparseMap<T>(initialCapacity: Any? = null) {
    private val entries = LinkedHashMap<Long, T>()

    fun get(key: Long): T? = entries[key]

    fun put(key: Long, value: T) {
        entries[key] = value
    }

    fun remove(key: Long) {
        entries.remove(key)
    }

    fun size(): Int = entries.size
}

class PointerSample(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val positionOnScreen: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val historical: List<Any?> = emptyList(),
    @JvmField val scrollDelta: Long = 0L,
    @JvmField val originalPosition: Long = position,
    @JvmField val motionEventX: Float = 0f,
    @JvmField val motionEventY: Float = 0f,
)

class MotionEventData(@JvmField val changes: ArrayList<PointerSample>)

class PreviousState(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val pressed: Boolean)

/** A pointer's change in one event (Compose's PointerInputChange), under the name ActionInvoker and SelectionUpdater cast it to. */
interface Listener {
    val id: Long
}

class PointerChange(
    override val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int,
    @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
    @JvmField val motionEventX: Float,
    @JvmField val motionEventY: Float,
) : Listener {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

class PointerEventsResult(@JvmField val changes: LongSparseMap<PointerChange>, @JvmField val event: MotionEventData)
