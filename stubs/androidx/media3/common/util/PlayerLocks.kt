// Stands in for Media3's Util (b hands a payload to its target) and the player's wake and Wi-Fi lock managers, whose
// b applies the stay-awake flag on the lock thread: the lock is held while it is true.
package androidx.media3.common.util

import android.content.Context
import android.net.wifi.WifiManager
import android.os.PowerManager
import unnamed.CallbackPayload
import unnamed.CallbackTarget
import java.util.concurrent.atomic.AtomicBoolean

object Util {
    @JvmStatic
    fun b(target: CallbackTarget, payload: CallbackPayload) {
        target.accept(payload)
    }
}

class WakeLockManager(context: Context) {
    private val wakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager").apply { setReferenceCounted(false) }

    fun isHeld(): Boolean = wakeLock.isHeld

    companion object {
        @JvmStatic
        fun b(manager: WakeLockManager, stayAwake: AtomicBoolean) {
            if (stayAwake.get()) manager.wakeLock.acquire() else if (manager.wakeLock.isHeld) manager.wakeLock.release()
        }
    }
}

class WifiLockManager(context: Context) {
    @Suppress("DEPRECATION")
    private val wifiLock = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        .createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager").apply { setReferenceCounted(false) }

    fun isHeld(): Boolean = wifiLock.isHeld

    companion object {
        @JvmStatic
        fun b(manager: WifiLockManager, stayAwake: AtomicBoolean) {
            if (stayAwake.get()) manager.wifiLock.acquire() else if (manager.wifiLock.isHeld) manager.wifiLock.release()
        }
    }
}
