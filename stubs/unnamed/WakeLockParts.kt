// Stand-ins for Firebase's wakeful-start wake lock (the GMS WakeLock over a PowerManager wake lock) and Kable's
// characteristic property filter.
package unnamed

import android.content.Context
import android.os.PowerManager

class WakeLockController(context: Context) {
    @JvmField val syncLock = Any()
    @JvmField var referenceCounted = true
    private val wakeLock: PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder")

    fun acquire() = synchronized(syncLock) {
        wakeLock.setReferenceCounted(referenceCounted)
        wakeLock.acquire(60_000L)
    }

    fun release() = synchronized(syncLock) {
        if (wakeLock.isHeld) wakeLock.release()
    }
}

/** The GATT properties that a characteristic lookup asks for, as a BluetoothGattCharacteristic property mask. */
class PropertyFilter(@JvmField val mask: Int) {
    override fun toString(): String = NAMES.filter { (bit, _) -> mask and bit != 0 }.joinToString("|") { it.second }

    private companion object {
        val NAMES = listOf(2 to "Read", 4 to "WriteWithoutResponse", 8 to "Write", 16 to "Notify", 32 to "Indicate")
    }
}
