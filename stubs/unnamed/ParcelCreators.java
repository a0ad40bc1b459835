// Stand-in for Material's Parcelable creators, which R8 merged into one class with a kind.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Kind 7: a calendar that parcels only its time in milliseconds.
        ParcelableCalendar calendar = new ParcelableCalendar();
        calendar.setTimeInMillis(source.readLong());
        return calendar;
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableCalendar[size];
    }
}
