// Stand-in for a kotlinx.serialization serializer, as the query builder reads its descriptor's element names.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class SerializerBase(val serializer: KSerializer<*>) {
    val descriptor: NamedDescriptor get() = NamedDescriptor(serializer.descriptor)
}

class NamedDescriptor(val descriptor: SerialDescriptor) {
    fun names(): List<String> = (0 until descriptor.elementsCount).map { descriptor.getElementName(it) }
}
