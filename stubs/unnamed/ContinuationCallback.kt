// Stand-in for androidx.credentials' callback that resumes the suspended getCredential call.
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationCallback(private val continuation: CancellableContinuation<CredentialResult>) : CredentialCallback {
    override fun onResult(result: CredentialResult) {
        if (continuation.isActive) continuation.resume(result)
    }

    override fun onError(e: CredentialRetrievalException) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }
}
