/*
 * Writes and reads CaptureViewerDestination as three indexed elements: 0 is uri, 1 is isVideo and
 * 2 is startPositionMs. The last of these is optional and is left out when it is 0 unless the
 * format asks for defaults. Reading collects the elements in any order and hands a bit mask of the
 * ones seen to the destination's constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serializer of [CaptureViewerDestination], the capture viewer's route {uri, isVideo, startPositionMs = 0}. */
object CaptureViewerDestinationSerializer : KSerializer<CaptureViewerDestination> {
    /**
     * The order of the elements in the descriptor gives the indices that serialize and deserialize
     * use.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("unnamed.CaptureViewerDestination") {
            element<String>("uri")
            element<Boolean>("isVideo")
            element<Long>("startPositionMs", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: CaptureViewerDestination) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.uri)
            encodeBooleanElement(descriptor, 1, value.isVideo)
            // For example, a position of 0 with defaults not requested is skipped, and reading
            // then leaves it at 0. A position of 1500 is always written.
            if (shouldEncodeElementDefault(descriptor, 2) || value.startPositionMs != 0L) {
                encodeLongElement(descriptor, 2, value.startPositionMs)
            }
        }
    }

    override fun deserialize(decoder: Decoder): CaptureViewerDestination =
        decoder.decodeStructure(descriptor) {
            // Bit 1 marks uri, bit 2 isVideo and bit 4 startPositionMs. Input holding all three
            // gives 7, and input without the position gives 3.
            var seen = 0
            var uri: String? = null
            var isVideo = false
            var startPositionMs = 0L
            while (true) {
                // The loop runs until the decoder reports DECODE_DONE. Any index outside 0 to 2
                // raises a SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { uri = decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { isVideo = decodeBooleanElement(descriptor, 1); seen = seen or 2 }
                    2 -> { startPositionMs = decodeLongElement(descriptor, 2); seen = seen or 4 }
                    else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
                }
            }
            // Elements that never came keep their starting values: uri stays null, isVideo stays
            // false and the position stays 0.
            CaptureViewerDestination(seen, startPositionMs, uri, isVideo)
        }
}

class CaptureViewerDestinationCompanion {
    /**
     * Each call returns the same serializer object.
     */
    fun serializer(): KSerializer<CaptureViewerDestination> = CaptureViewerDestinationSerializer
}
