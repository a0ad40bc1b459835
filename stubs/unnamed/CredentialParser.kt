// Stand-in for Google Identity's GoogleIdTokenCredential.createFrom: reads the ID token out of a credential's data.
package unnamed

import android.os.Bundle

object CredentialParser {
    const val KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
    const val KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

    class GoogleIdTokenCredential(val id: String, val idToken: String)

    fun parse(data: Bundle): GoogleIdTokenCredential {
        val idToken = data.getString(KEY_ID_TOKEN) ?: throw IllegalArgumentException("No ID token in the credential")
        return GoogleIdTokenCredential(data.getString(KEY_ID).orEmpty(), idToken)
    }
}
