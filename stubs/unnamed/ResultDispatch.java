// Stand-in for androidx ResultReceiver's runnable that hands one result to the receiver.
package unnamed;

import android.os.Bundle;

public final class ResultDispatch implements Runnable {
    public final CallbackReceiver receiver;
    public final int resultCode;
    public final Bundle resultData;

    public ResultDispatch(CallbackReceiver receiver, int resultCode, Bundle resultData) {
        this.receiver = receiver;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public void run() {
        this.receiver.onReceiveResult(this.resultCode, this.resultData);
    }
}
