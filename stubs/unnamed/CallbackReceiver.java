// Stand-in for androidx's ResultReceiver: receives results, on its handler's thread when it has one.
package unnamed;

import android.os.Bundle;
import android.os.Handler;

public class CallbackReceiver {
    public final Handler mHandler;

    public CallbackReceiver(Handler handler) {
        this.mHandler = handler;
    }

    /** Subclasses take the result here. */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }
}
