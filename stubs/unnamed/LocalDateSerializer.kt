// Stand-in for kotlinx-datetime's LocalDateIso8601Serializer: a SerializableDate as its ISO-8601 text.
package unnamed

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<SerializableDate> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SerializableDate) = encoder.encodeString(value.toString())

    /**
     * Malformed text throws java.time's DateTimeParseException here, where kotlinx-datetime throws
     * an IllegalArgumentException.
     */
    override fun deserialize(decoder: Decoder): SerializableDate = SerializableDate(LocalDate.parse(decoder.decodeString()))
}
