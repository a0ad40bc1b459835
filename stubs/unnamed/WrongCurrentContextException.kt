// Stand-in for the credential request failure raised when the given context cannot show the sign-in prompt.
package unnamed

class WrongCurrentContextException(message: String?) :
    CredentialRetrievalException("androidx.credentials.TYPE_WRONG_CURRENT_CONTEXT", message)
