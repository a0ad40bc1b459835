/*
 * Converts a ZonedDateTime to one string and back for kotlinx.serialization, so the value is
 * encoded as plain text rather than as an object.
 */
package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A date-time with its offset as ISO-8601 text, as the backend writes recorder_at. */
object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    /**
     * The output keeps the offset but not a region id, so a zone read in with a region comes back
     * from a round trip as a fixed offset.
     */
    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))

    /**
     * Text that ZonedDateTime.parse rejects throws DateTimeParseException out of decoding.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime = ZonedDateTime.parse(decoder.decodeString())
}
