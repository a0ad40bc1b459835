package unnamed

import android.app.Activity

/** Asks the user for a runtime permission from [activity]. */
class PermissionHost(private val activity: Activity) {
    fun requestPermission(permission: String) {
        activity.requestPermissions(arrayOf(permission), 0)
    }
}
