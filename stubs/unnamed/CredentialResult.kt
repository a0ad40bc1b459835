// Stand-in for androidx.credentials' GetCredentialResponse: the credentials a provider answered with.
package unnamed

class CredentialResult(val credentials: List<Any>)
