// Stands in for Room's MultiInstanceInvalidationService: keeps the names of the clients registered for invalidations.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

import unnamed.InvalidationCallbackList;

public class MultiInstanceInvalidationService extends Service {
    /** Client id to database name. */
    public final HashMap<Integer, String> h = new HashMap<>();
    public final InvalidationCallbackList callbackList = new InvalidationCallbackList(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
