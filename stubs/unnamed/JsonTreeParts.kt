// Stand-in for kotlinx.serialization.json's tree decoding (Json, JsonObject, JsonLiteral, AbstractJsonTreeDecoder) under the names MapKeyEncoder uses; the tree's nodes are `Source`s, and decoding runs on kotlinx's NamedValueDecoder.
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.NamedValueDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/** Json: the configuration a tree decoder reads with. */
class JsonFormat(@JvmField val json: Json)

/** JsonObject: its members by name. */
class ObjectNode(@JvmField val content: Map<String, Source>) : Source, Map<String, Source> by content

/** JsonLiteral: a value's text, and whether it was quoted. */
class LiteralNode(@JvmField val content: String, @JvmField val isString: Boolean) : Source

/** A serial descriptor as a literal's reader gives it. */
class LiteralDescriptor(@JvmField val descriptor: SerialDescriptor)

/** The descriptor a map key is read with: a string. */
object FileNameExtractor {
    @JvmField val descriptor = LiteralDescriptor(String.serializer().descriptor)
}

/** Kotlin's Map.getValue: the value under [key], or NoSuchElementException. */
object MapUtils {
    @JvmStatic
    fun getValue(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}

/** AbstractJsonTreeDecoder: each element is read from the node that [createKeyNode] finds under its tag. */
abstract class EncoderBase(@JvmField val format: JsonFormat, @JvmField val value: Source, @JvmField val discriminator: String?, mask: Int) :
    NamedValueDecoder() {
    open fun getSchema(): Source = value

    abstract fun getSchemaNode(): Source

    abstract fun createKeyNode(key: String): Source

    abstract fun nextIndex(descriptor: SerialDescriptorBase): Int

    open fun reset(descriptor: SerialDescriptorBase) {}

    open fun elementName(descriptor: SerialDescriptorBase, index: Int): String = descriptor.getElementName(index)

    override val serializersModule: SerializersModule get() = format.json.serializersModule

    override fun elementName(descriptor: SerialDescriptor, index: Int): String = elementName(SerialDescriptorBase(descriptor), index)

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = nextIndex(SerialDescriptorBase(descriptor))

    override fun endStructure(descriptor: SerialDescriptor) = reset(SerialDescriptorBase(descriptor))

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    private fun literal(tag: String): String = (createKeyNode(tag) as LiteralNode).content

    override fun decodeTaggedValue(tag: String): Any = literal(tag)

    override fun decodeTaggedNotNullMark(tag: String): Boolean = literal(tag) != "null"

    override fun decodeTaggedBoolean(tag: String): Boolean = literal(tag).toBooleanStrict()

    override fun decodeTaggedInt(tag: String): Int = literal(tag).toInt()

    override fun decodeTaggedLong(tag: String): Long = literal(tag).toLong()

    override fun decodeTaggedFloat(tag: String): Float = literal(tag).toFloat()

    override fun decodeTaggedDouble(tag: String): Double = literal(tag).toDouble()
}
