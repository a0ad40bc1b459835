// Stand-in for androidx's IResultReceiver AIDL interface: a binder that takes a result code and a Bundle.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteResultReceiver extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    void send(int resultCode, Bundle resultData);
}
