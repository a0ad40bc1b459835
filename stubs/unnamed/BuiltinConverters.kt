// Stand-in for kotlinx.serialization's built-in serializers under the names TypeConverterRegistry's table gives them;
// each hands on to the served library's serializer, and ConverterMap is the table they are registered in.
@file:OptIn(ExperimentalSerializationApi::class, ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class)

package unnamed

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.*

/** The built-in serializers by class. */
class ConverterMap : HashMap<KClass<*>, KSerializer<*>>() {
    fun build(): ConverterMap = this
}

/**
 * Kotlin delegation forwards only KSerializer members, not equals. So each object here is a
 * separate instance that does not equal the library serializer it wraps, which identity checks
 * against the library's own instances will see.
 */
object StringConverter : KSerializer<String> by String.serializer()
object CharConverter : KSerializer<Char> by Char.serializer()
object CharArrayConverter : KSerializer<CharArray> by CharArraySerializer()
object DoubleConverter : KSerializer<Double> by Double.serializer()
object DoubleArrayConverter : KSerializer<DoubleArray> by DoubleArraySerializer()
object FloatConverter : KSerializer<Float> by Float.serializer()
object FloatArrayConverter : KSerializer<FloatArray> by FloatArraySerializer()
object LongConverter : KSerializer<Long> by Long.serializer()
object LongArrayConverter : KSerializer<LongArray> by LongArraySerializer()
object UIntConverter : KSerializer<UInt> by UInt.serializer()
object IntConverter : KSerializer<Int> by Int.serializer()
object IntArrayConverter : KSerializer<IntArray> by IntArraySerializer()
object UShortConverter : KSerializer<UShort> by UShort.serializer()
object ShortConverter : KSerializer<Short> by Short.serializer()
object ShortArrayConverter : KSerializer<ShortArray> by ShortArraySerializer()
object ULongConverter : KSerializer<ULong> by ULong.serializer()
object ByteConverter : KSerializer<Byte> by Byte.serializer()
object ByteArrayConverter : KSerializer<ByteArray> by ByteArraySerializer()
object UByteConverter : KSerializer<UByte> by UByte.serializer()
object BooleanConverter : KSerializer<Boolean> by Boolean.serializer()
object BooleanArrayConverter : KSerializer<BooleanArray> by BooleanArraySerializer()
object UnitConverter : KSerializer<Unit> by Unit.serializer()
object VoidConverter : KSerializer<Nothing> by NothingSerializer()
object InstantConverter : KSerializer<Instant> by Instant.serializer()
object ULongArrayConverter : KSerializer<ULongArray> by ULongArraySerializer()
object UIntArrayConverter : KSerializer<UIntArray> by UIntArraySerializer()
object UShortArrayConverter : KSerializer<UShortArray> by UShortArraySerializer()
object UByteArrayConverter : KSerializer<UByteArray> by UByteArraySerializer()
object UuidConverter : KSerializer<Uuid> by Uuid.serializer()
object DurationConverter : KSerializer<Duration> by Duration.serializer()
