/*
 * Parcelable wrapper for one boolean; writeToParcel stores it as a single int field inside a
 * SafeParcel object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagParcelable extends BaseAdapter2 {
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new FlagCreator(12);
    public final boolean flag;

    public FlagParcelable(boolean z) {
        this.flag = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed back to finishObjectHeader once the field is
        // written.
        int beginObjectHeader = SafeParcel.beginObjectHeader(parcel, 20293);
        SafeParcel.writeHeader(parcel, 1, 4);
        // Written as 1 for true and 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        SafeParcel.finishObjectHeader(parcel, beginObjectHeader);
    }
}
