package unnamed

import android.content.IntentSender
import kotlinx.coroutines.flow.MutableStateFlow

/** A pairing's state: the device, its error, and the association's IntentSender while it waits to be launched. */
data class IntentState(@JvmField val device: Any?, @JvmField val error: String?, @JvmField val pendingIntent: IntentSender?) {
    companion object {
        /** The copy with its defaults mask: each bit set keeps that field (device first). */
        @JvmStatic
        fun copy(state: IntentState, device: Any?, error: String?, pendingIntent: IntentSender?, mask: Int) = IntentState(
            if (mask and 1 != 0) state.device else device,
            if (mask and 2 != 0) state.error else error,
            if (mask and 4 != 0) state.pendingIntent else pendingIntent,
        )
    }
}

/** Where the pairing keeps its state for the launcher. */
class IntentSenderSink(@JvmField val state: MutableStateFlow<Any?>)
