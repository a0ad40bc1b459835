// Stand-ins for the values that ScanStateTransform's other stages take (DataStore's read results, Compose's packed sizes and ranges, a few holders): only the members those stages read.
package unnamed

/** Two values, the second one read by stage 0. */
class ResolvedFile(val first: Any?, val second: Any?) {
    // Kotlin's Pair read as a map entry (key, value) by the charset negotiation.
    @JvmField val key = first
    @JvmField val value = second
}

class ScanFlagsHolder(val enabled: Any?, val detail: Any?)

class BooleanHolder {
    @JvmField var value: Boolean = false
}

/** Two floats packed in one Long: the first in the high 32 bits, the second in the low ones. */
class FloatPairValue(val packed: Long) {
    companion object {
        fun getFirst(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        fun getSecond(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

/** Two ints packed in one Long: start in the high 32 bits, end in the low ones; Int.MAX_VALUE is no value. */
class PackedRangeValue(val packed: Long) {
    companion object {
        fun getStart(packed: Long): Int = (packed shr 32).toInt()
        fun getEnd(packed: Long): Int = packed.toInt()
        fun containsFromStart(packed: Long): Boolean = getStart(packed) != Int.MAX_VALUE
        fun containsEnd(packed: Long): Boolean = getEnd(packed) != Int.MAX_VALUE
    }
}

class RangePair(val first: Any, val second: Any) {
    companion object {
        @JvmField val UNSPECIFIED = RangePair(UndefinedRange, UndefinedRange)
    }
}

object UndefinedRange

class FloatRangeFactory(val value: Int)

object rangeUtil {
    fun roundToInt(value: Float): Int = Math.round(value)
}

object gridPositionUtil {
    fun toSet(list: List<*>): Set<Any?> = list.toSet()
}

class PayloadHolder(val payload: Any?)

class MarkerValue

class ScanRecordData(val id: Int, val bytes: ByteArray)

/** DataStore's read results. */
class ErrorWrapper(val throwable: Throwable, version: Int = 0) : IndexedBase(version)
class ValueWrapper(val value: Any?, version: Int = 0) : IndexedBase(version) {
    companion object {
        /** The value as data read at version 0 (the flag asks for no copy). */
        @JvmStatic
        fun wrap(value: Any?, copy: Boolean) = ValueWrapper(value)
    }
}
object NullMarker : IndexedBase(0)
object UnknownMarker : IndexedBase(0)

fun bytesToString(bytes: ByteArray): String = bytes.decodeToString()

fun firstByte(bytes: ByteArray): Byte? = bytes.firstOrNull()

fun copyOfRange(bytes: ByteArray, from: Int, to: Int): ByteArray = bytes.copyOfRange(from, to)
