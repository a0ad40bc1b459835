// Stand-in for Google sign-in (Play services' credential provider): answers with an unsigned ID token for a Google account on the device.
package unnamed

import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import java.util.Base64
import java.util.concurrent.Executor

/**
 * Takes the device's accounts of type "com.google" (AccountManager); the first one signs in. Its
 * ID token is a JWT without a signature whose claims carry the account's email.
 */
class GoogleAccountProvider(private val context: Context) : CredentialProviderBridge {
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: CredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialCallback,
    ) {
        val account = AccountManager.get(this.context).getAccountsByType("com.google").firstOrNull()
        executor.execute {
            when {
                cancellationSignal?.isCanceled == true -> Unit
                account == null -> callback.onError(
                    CredentialRetrievalException(CredentialRetrievalException.TYPE_NO_CREDENTIAL, "No Google account on this device")
                )
                else -> {
                    val data = Bundle().apply {
                        putString(CredentialParser.KEY_ID, account.name)
                        putString(CredentialParser.KEY_ID_TOKEN, idToken(account.name))
                    }
                    callback.onResult(CredentialResult(listOf(CredentialResponse(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data))))
                }
            }
        }
    }

    private fun idToken(email: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".encodeToByteArray())
        val claims = """{"iss":"https://accounts.google.com","sub":"${email.hashCode().toUInt()}","email":"$email","email_verified":true}"""
        return "$header.${encoder.encodeToString(claims.encodeToByteArray())}."
    }

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
    }
}
