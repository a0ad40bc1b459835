// Stand-in for androidx.credentials' framework provider (Android 14's credential service), which this build does not have.
package unnamed

import android.content.Context
import android.os.CancellationSignal
import java.util.concurrent.Executor

class FrameworkProviderBridge(val context: Context) : CredentialProviderBridge {
    override fun isAvailableOnDevice(): Boolean = false

    override fun onGetCredential(
        context: Context,
        request: CredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialCallback,
    ) {
        executor.execute { callback.onError(ProviderConfigurationException("No framework credential service")) }
    }
}
