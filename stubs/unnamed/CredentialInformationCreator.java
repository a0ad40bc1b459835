// Stand-in for Play services' generated creator of CredentialInformation (merged by R8, with a kind).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.CredentialInformation;

public final class CredentialInformationCreator implements Parcelable.Creator {
    /**
     * The kind is stored but never read, so every instance parses the same five-field layout,
     * unlike an R8-merged creator, which switches on its kind.
     */
    public final int kind;

    public CredentialInformationCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kind 15: 1 type, 2 version, 3 flags, 4 length, 5 count.
        int end = ParcelReader.validateObjectHeader(parcel);
        String type = null;
        int version = 0;
        int flags = 0;
        int length = 0;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 1: type = ParcelReader.readString(parcel, header); break;
                case 2: version = ParcelReader.readInt(parcel, header); break;
                case 3: flags = ParcelReader.readInt(parcel, header); break;
                case 4: length = ParcelReader.readInt(parcel, header); break;
                case 5: count = ParcelReader.readInt(parcel, header); break;
                default: ParcelReader.skipField(parcel, header); break;
            }
        }
        ParcelReader.finish(parcel, end);
        return new CredentialInformation(version, type, flags, length, count);
    }

    @Override
    public Object[] newArray(int size) {
        return new CredentialInformation[size];
    }
}
