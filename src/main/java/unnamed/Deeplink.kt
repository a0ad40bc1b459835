package unnamed

import com.landenex.androidcore.domain.model.DeeplinkType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A deep link as the backend sends it: what it opens and, where it has one, its address. */
@Serializable
@SerialName("com.landenex.androidcore.domain.model.Deeplink")
data class Deeplink(
    @Serializable(with = DeeplinkTypeSerializer::class) val type: DeeplinkType,
    val url: String? = null
)

/** DeeplinkType's cached enum serializer, for the plugin-generated serializer of Deeplink. */
@Suppress("UNCHECKED_CAST")
object DeeplinkTypeSerializer : KSerializer<DeeplinkType> by (DeeplinkType.Companion.serializer() as KSerializer<DeeplinkType>)

object ModelSerializer : KSerializer<Deeplink> by Deeplink.serializer()
