// Stands in for Room's IMultiInstanceInvalidationCallback: a client told of tables invalidated in another instance.
package unnamed;

import android.os.IInterface;

public interface CallbackStub extends IInterface {
    void onInvalidation(String[] tables);
}
