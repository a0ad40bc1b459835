// Stand-in for Kable's broadcast receiver flow: its suspend block (kind 15 of a merged group) and the callbackFlow that runs it.
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Registers a receiver for [filter] on the application context and sends each intent until the collector leaves. */
class BroadcastBlock(private val filter: IntentFilter, continuation: Any?, private val kind: Int) {
    suspend fun run(scope: ProducerScope<Intent>) {
        val context = KableContext.applicationContext
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                scope.trySend(intent)
            }
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        scope.awaitClose { context.unregisterReceiver(receiver) }
    }
}

/** The intents [block] sends, as a cold flow. */
class SuspendFunction2(block: BroadcastBlock) : Flow<Intent> by callbackFlow({ block.run(this) })
