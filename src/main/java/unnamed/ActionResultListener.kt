package unnamed

import android.net.wifi.p2p.WifiP2pManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes with null when a Wi-Fi Direct action succeeds, or with its failure reason. */
class ActionResultListener(private val continuation: CancellableContinuation<Any?>, private val kind: Int) : WifiP2pManager.ActionListener {
    override fun onSuccess() {
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onFailure(reason: Int) {
        if (continuation.isActive) continuation.resume(reason)
    }
}
