package unnamed

import android.app.NotificationManager
import kotlin.coroutines.Continuation

/** Posts the notification built from each snapshot under the service's foreground id. */
class NotificationUpdater(
    private val manager: NotificationManager,
    private val notifier: BleNotifier,
    completion: Continuation<*>?,
    arity: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        manager.notify(NOTIFICATION_ID, notifier.buildNotification(value as DeviceSnapshot))
    }

    private companion object {
        const val NOTIFICATION_ID = 1001
    }
}
