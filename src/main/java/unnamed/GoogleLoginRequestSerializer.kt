/*
 * Converts a GoogleLoginRequest to and from a structure with one string element, token, at index
 * 0. serialize writes that element. deserialize reads element indices until the decoder reports it
 * is done, then builds the request from a bit mask of the elements read and the token. The
 * companion class hands out this object as the type's serializer.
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

/** The serializer of [GoogleLoginRequest], the body {token} of a Google sign-in. */
object GoogleLoginRequestSerializer : KSerializer<GoogleLoginRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("unnamed.GoogleLoginRequest") {
            element<String>("token")
        }

    override fun serialize(encoder: Encoder, value: GoogleLoginRequest) {
        encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.token) }
    }

    override fun deserialize(decoder: Decoder): GoogleLoginRequest =
        decoder.decodeStructure(descriptor) {
            var seen = 0
            var token: String? = null
            while (true) {
                // Any index other than 0 or DECODE_DONE throws a SerializationException, so input
                // with extra elements fails.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Bit 0 of seen records that token was read. If the input has no token, seen
                    // stays 0, token stays null, and both go to the constructor as they are.
                    0 -> { token = decodeStringElement(descriptor, 0); seen = seen or 1 }
                    else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
                }
            }
            GoogleLoginRequest(seen, token)
        }
}

class GoogleLoginRequestCompanion {
    fun serializer(): KSerializer<GoogleLoginRequest> = GoogleLoginRequestSerializer
}
