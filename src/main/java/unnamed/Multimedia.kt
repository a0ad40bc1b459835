package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The audio file of a server recording: its hash and, once stored, where it can be fetched. */
@Serializable
@SerialName("com.landenex.androidcore.domain.model.records.Multimedia")
data class Multimedia(val hash: String, val url: String? = null)

object MultimediaSerializer : KSerializer<Multimedia> by Multimedia.serializer()
