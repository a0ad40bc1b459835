// Stand-in for androidx.credentials' GetCredentialRequest.
package unnamed

class CredentialRequest(val options: List<SignInOption>)
