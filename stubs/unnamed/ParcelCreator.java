// Stand-in for Play services' generated creators, which R8 merged into one class with a kind.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind decodes this one status-result layout in this stub, whereas the library's
     * generated creators each build their own type.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 29: 1 version code, 2 status code, 3 resolution intent.
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int statusCode = 0;
        Intent resolution = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 1: versionCode = ParcelReader.readInt(parcel, header); break;
                case 2: statusCode = ParcelReader.readInt(parcel, header); break;
                case 3: resolution = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR); break;
                default: ParcelReader.skipField(parcel, header); break;
            }
        }
        ParcelReader.finish(parcel, end);
        return new IntentStatusResult(versionCode, statusCode, resolution);
    }

    @Override
    public Object[] newArray(int size) {
        return new IntentStatusResult[size];
    }
}
