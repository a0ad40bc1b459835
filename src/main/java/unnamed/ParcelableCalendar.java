package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Parcels only the time in milliseconds; time zone and other calendar settings are not written.
 */
public final class ParcelableCalendar extends GregorianCalendar implements Parcelable {
    public static final Parcelable.Creator<ParcelableCalendar> CREATOR = new ParcelCreators(7);

    @Override // java.util.Calendar, java.lang.Comparable
    public final int compareTo(Calendar calendar) {
        // Works on clones so neither calendar is modified. Both clones have YEAR and DAY_OF_YEAR set
        // to 0 before comparing.
        Calendar thatOneCal = (Calendar) calendar.clone();
        thatOneCal.set(Calendar.YEAR, 0);
        thatOneCal.set(Calendar.DAY_OF_YEAR, 0);
        Calendar thisCal = (Calendar) clone();
        thisCal.set(Calendar.YEAR, 0);
        thisCal.set(Calendar.DAY_OF_YEAR, 0);
        return Long.compare(thisCal.getTimeInMillis(), thatOneCal.getTimeInMillis());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getTimeInMillis());
    }
}
