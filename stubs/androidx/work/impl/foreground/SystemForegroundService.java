// Stand-in for WorkManager's SystemForegroundService: it only stops itself on ACTION_STOP_FOREGROUND.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Other actions do nothing here; WorkManager's also shows foreground notifications.
        if (intent != null && "ACTION_STOP_FOREGROUND".equals(intent.getAction())) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
