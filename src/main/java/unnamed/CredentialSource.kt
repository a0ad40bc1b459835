package unnamed

/** A source of the credential that signs the user in to the backend. */
interface CredentialSource {
    val isSupported: Boolean

    suspend fun getCredential(): BackendCredential
}

/** The credential handed to the backend: a Google ID token. */
typealias BackendCredential = String
