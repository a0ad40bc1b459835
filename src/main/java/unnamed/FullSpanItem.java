/*
 * A Parcelable record of a position, a gap direction, per-span gaps and an unwanted-gap flag.
 * writeToParcel emits them in a fixed order, and CREATOR (MultiCreator 25) supplies instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR =
            new MultiCreator(25);
    public int mPosition;
    public int mGapDir;
    public int[] mGapPerSpan;
    public boolean mHasUnwantedGapAfter;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPosition);
        dest.writeInt(mGapDir);
        // The boolean is written as int 1 or 0.
        dest.writeInt(mHasUnwantedGapAfter ? 1 : 0);
        // The array is written as its length followed by its contents, while a null or empty array
        // writes only a 0.
        if (mGapPerSpan != null && mGapPerSpan.length > 0) {
            dest.writeInt(mGapPerSpan.length);
            dest.writeIntArray(mGapPerSpan);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public final String toString() {
        return "FullSpanItem{" + "mPosition=" + mPosition + ", mGapDir=" + mGapDir
                + ", mHasUnwantedGapAfter=" + mHasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(mGapPerSpan) + '}';
    }
}
