package unnamed

import kotlinx.serialization.Serializable

/** The backend's answer to a sign-in, a token refresh or a device binding: the session's tokens. */
@Serializable
data class SessionResponse(val token: String, val refreshToken: String)
