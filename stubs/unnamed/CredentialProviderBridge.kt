// Stand-in for androidx.credentials' CredentialProvider: one source of credentials on the device.
package unnamed

import android.content.Context
import android.os.CancellationSignal
import java.util.concurrent.Executor

interface CredentialProviderBridge {
    fun isAvailableOnDevice(): Boolean

    fun onGetCredential(
        context: Context,
        request: CredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialCallback,
    )
}
