// Stand-in for androidx.credentials' Credential: its type and its data.
package unnamed

import android.os.Bundle

class CredentialResponse(val type: String, val data: Bundle)
