package unnamed

/** A credential request that the device's provider refused or could not answer. */
class CredentialRequestException(cause: CredentialRetrievalException) : Exception(cause.message, cause)
