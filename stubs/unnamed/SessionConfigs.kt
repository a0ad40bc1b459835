// Stand-in for Firebase Sessions' SessionConfigs: the cached session settings, kept as JSON in a DataStore file.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

class SessionConfigs(@JvmField val sessionsEnabled: Boolean?, @JvmField val sessionSamplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?, @JvmField val cacheDurationSeconds: Int?, @JvmField val cacheUpdatedTimeMs: Long?) {

    @Serializable
    private class Fields(val sessionsEnabled: Boolean?, val sessionSamplingRate: Double?, val sessionTimeoutSeconds: Int?,
        val cacheDurationSeconds: Int?, val cacheUpdatedTimeMs: Long?)

    private object ConfigsSerializer : KSerializer<SessionConfigs> {
        /**
         * Borrows Fields' descriptor: element names match, but the serial name is Fields', not
         * SessionConfigs' as a generated serializer's is.
         */
        override val descriptor: SerialDescriptor = Fields.serializer().descriptor
        override fun serialize(encoder: Encoder, value: SessionConfigs) = encoder.encodeSerializableValue(Fields.serializer(),
            Fields(value.sessionsEnabled, value.sessionSamplingRate, value.sessionTimeoutSeconds, value.cacheDurationSeconds, value.cacheUpdatedTimeMs))
        override fun deserialize(decoder: Decoder): SessionConfigs = decoder.decodeSerializableValue(Fields.serializer()).let {
            SessionConfigs(it.sessionsEnabled, it.sessionSamplingRate, it.sessionTimeoutSeconds, it.cacheDurationSeconds, it.cacheUpdatedTimeMs)
        }
    }

    companion object {
        /**
         * Returns a SerializerBase holder, not the KSerializer that a generated serializer()
         * returns.
         */
        fun serializer(): SerializerBase = SerializerBase(ConfigsSerializer)
    }
}

/** kotlinx.serialization's Json under its minified name, with the serializer-holder calls its callers make. */
class JsonCodec(private val json: Json) {
    @Suppress("UNCHECKED_CAST")
    fun encodeToString(serializer: SerializerBase, value: Any?): String = json.encodeToString(serializer.serializer as KSerializer<Any?>, value)

    fun decodeFromString(serializer: SerializerBase, text: String): Any? = json.decodeFromString(serializer.serializer, text)

    companion object {
        @JvmField val DEFAULT = JsonCodec(Json)
    }
}
