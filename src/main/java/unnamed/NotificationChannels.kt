/*
 * Registers a single notification channel at start, with the id "default", the app's name string
 * as its label and default importance, through the system NotificationManager.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.vekoby.app.R

/** Creates the app's notification channel at start. */
object NotificationChannels {
    const val DEFAULT = "default"

    @JvmStatic
    fun create(context: Context) {
        val channel = NotificationChannel(DEFAULT, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
    }
}
