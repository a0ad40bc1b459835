package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app holds the runtime permissions that BLE scans and connections need. */
class PermissionChecker(private val context: Context) {
    val hasBlePermissions: Boolean
        get() = blePermissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
