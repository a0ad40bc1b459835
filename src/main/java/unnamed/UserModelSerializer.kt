/*
 * Writes and reads UserModel as a structure of four elements by index. serialize always emits id,
 * email and isCompletedProfile, and emits name only when it is non-null. deserialize loops over
 * whatever indices the decoder yields and records each element it reads in a bit mask, which goes
 * to UserModel's constructor along with the values.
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

/** The serializer of [UserModel]: id, email, an optional name and isCompletedProfile. */
object UserModelSerializer : KSerializer<UserModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("unnamed.UserModel") {
            element<String>("id")
            element<String>("email")
            element<String?>("name", isOptional = true)
            element<Boolean>("isCompletedProfile")
        }

    override fun serialize(encoder: Encoder, value: UserModel) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.email)
            // Skipping a null name matches its isOptional flag in the descriptor, so a decoder may
            // never yield index 2.
            if (value.name != null) encodeStringElement(descriptor, 2, value.name)
            encodeBooleanElement(descriptor, 3, value.isCompletedProfile)
        }
    }

    override fun deserialize(decoder: Decoder): UserModel =
        decoder.decodeStructure(descriptor) {
            // Bit k of seen is set when element k is read; for example, input with only id and
            // email gives 1 or 2 = 3.
            var seen = 0
            var id: String? = null
            var email: String? = null
            var name: String? = null
            // A missing isCompletedProfile leaves completed false, and seen then lacks bit 8.
            var completed = false
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { email = decodeStringElement(descriptor, 1); seen = seen or 2 }
                    2 -> { name = decodeStringElement(descriptor, 2); seen = seen or 4 }
                    3 -> { completed = decodeBooleanElement(descriptor, 3); seen = seen or 8 }
                    else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
                }
            }
            UserModel(id, email, seen, completed, name)
        }
}

class UserModelCompanion {
    fun serializer(): KSerializer<UserModel> = UserModelSerializer
}
