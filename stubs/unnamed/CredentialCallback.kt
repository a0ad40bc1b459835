// Stand-in for androidx.credentials' CredentialManagerCallback of a credential request.
package unnamed

interface CredentialCallback {
    fun onResult(result: CredentialResult)

    fun onError(e: CredentialRetrievalException)
}
