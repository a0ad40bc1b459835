// Stand-in for Play services' generated SafeParcelable creators of one-flag parcelables, merged with a kind.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kind is never read: each instance takes field 1 as the flag, skips other fields and returns a
 * FlagParcelable.
 */
public final class FlagCreator implements Parcelable.Creator {
    public final int kind;

    public FlagCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 12 is FlagParcelable (1: flag).
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.fieldId(header) == 1) {
                flag = ParcelReader.readBoolean(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.finish(parcel, end);
        return new FlagParcelable(flag);
    }

    @Override
    public Object[] newArray(int size) {
        return new FlagParcelable[size];
    }
}
