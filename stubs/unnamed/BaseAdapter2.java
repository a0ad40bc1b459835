// Stand-in for Play services' AbstractSafeParcelable: parcelables written as id-tagged fields.
package unnamed;

import android.os.Parcelable;

public abstract class BaseAdapter2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
