// Stand-in for androidx.credentials' GetCredentialException: a failed credential request, with its type.
package unnamed

open class CredentialRetrievalException(val type: String, message: String?) : Exception(message) {
    companion object {
        const val TYPE_NO_CREDENTIAL = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL"
    }
}
