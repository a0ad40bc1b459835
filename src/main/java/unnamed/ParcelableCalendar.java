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
        // Works on clones so neither calendar is modified. Both clones have YEAR (1) and DAY_OF_YEAR
        // (6) set to 0 before comparing.
        Object clonedCal = calendar.clone();
        clonedCal.getClass();
        Calendar thatOneCal = (Calendar) clonedCal;
        thatOneCal.set(1, 0);
        thatOneCal.set(6, 0);
        Calendar thisCal = (Calendar) clone();
        thisCal.set(1, 0);
        thisCal.set(6, 0);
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
