// Stand-in for androidx.credentials' CredentialProviderFactory: picks the fallback (Play services) provider.
package unnamed

import android.content.Context

class CredentialProviderFactory(val context: Context, val kind: Int) {
    fun createFallbackProvider(): CredentialProviderBridge? = GoogleAccountProvider(context)
}
