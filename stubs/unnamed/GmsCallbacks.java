// Stand-in for Play services' IGmsCallbacks: the binder that the service broker answers on.
package unnamed;

import android.os.Binder;

public abstract class GmsCallbacks extends Binder {
}
