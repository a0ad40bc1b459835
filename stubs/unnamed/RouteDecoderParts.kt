// Stand-in for navigation's route decoding pieces: kotlinx.serialization's AbstractDecoder and SerialDescriptor under the names and member names BundleArgumentReader uses, and the bundle arguments with their parsers.
package unnamed

import android.os.Bundle
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.descriptors.PrimitiveKind as SerialPrimitiveKind

/** kotlinx's CompositeDecoder as a decoder's beginStructure gives it. */
interface DecoderInput : CompositeDecoder

/** kotlinx's SerialDescriptor as the route decoder reads it. */
class SerialDescriptorBase(@JvmField val descriptor: SerialDescriptor) {
    fun elementCount(): Int = descriptor.elementsCount

    fun getElementName(index: Int): String = descriptor.getElementName(index)

    fun getKind(): SerialKind = descriptor.kind

    fun isInline(): Boolean = descriptor.isInline
}

/** kotlinx's PrimitiveKind values as the route decoder compares them. */
object PrimitiveKind {
    @JvmField val STRING: SerialKind = SerialPrimitiveKind.STRING
}

/** Navigation's NavType as the route decoder reads it: an argument's value under its key. */
fun interface ArgumentParser {
    fun read(bundle: Bundle, key: String): Any?
}

/** A route's arguments: the bundle and each argument's parser by name. */
class BundleArgumentStore(@JvmField val bundle: Bundle, @JvmField val parsers: LinkedHashMap<*, *>)

/** kotlinx's AbstractDecoder, its members handed on to the renamed ones a route decoder writes. */
abstract class ArgumentReaderBase : AbstractDecoder(), DecoderInput {
    abstract fun readValue(): Any?

    abstract fun getUtils(): SerializersModule

    abstract fun deserialize(deserializer: SerializerBase): Any?

    abstract fun nextIndex(desc: SerialDescriptorBase): Int

    abstract fun selectFirst(desc: SerialDescriptorBase): DecoderInput

    abstract fun hasValue(): Boolean

    override val serializersModule: SerializersModule get() = getUtils()

    override fun decodeValue(): Any = readValue()!!

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = nextIndex(SerialDescriptorBase(descriptor))

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = selectFirst(SerialDescriptorBase(descriptor))

    override fun decodeNotNullMark(): Boolean = hasValue()

    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserialize(SerializerBase(deserializer as KSerializer<*>)) as T
}
