// Stand-in for Play services' generated SafeParcelable creators, which R8 merged into one class with a kind.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String key = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int id = ParcelReader.fieldId(header);
            // Kind 14 is KeyValueParcel (1: key, 2: extras); kind 18 is BundleParcel (1: bundle).
            if (kind == 14 && id == 1) {
                key = ParcelReader.readString(parcel, header);
            } else if ((kind == 14 && id == 2) || (kind == 18 && id == 1)) {
                bundle = ParcelReader.readBundle(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.finish(parcel, end);
        return kind == 14 ? new KeyValueParcel(key, bundle) : new BundleParcel(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 14 ? new KeyValueParcel[size] : new BundleParcel[size];
    }
}
