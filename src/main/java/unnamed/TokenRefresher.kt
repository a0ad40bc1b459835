package unnamed

/** Renews the saved session tokens; [SessionResetter] does it, and logs out when it fails. */
interface TokenRefresher {
    suspend fun refreshTokens()
}
