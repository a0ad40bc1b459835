package unnamed

import kotlinx.serialization.Serializable

/** The editable part of the profile, as the backend takes it. */
@Serializable
data class ProfileData(val name: String)
