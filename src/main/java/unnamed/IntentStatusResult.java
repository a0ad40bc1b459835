/*
 * Wraps a status code and an optional resolution Intent as a Parcelable result. getStatus reduces
 * the code to one of two shared Status values. writeToParcel emits the version, the code and the
 * intent as numbered fields between a header start and a finish. The static CREATOR is used to
 * rebuild instances from a parcel.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class IntentStatusResult extends BaseAdapter2 implements Result {
    public static final Parcelable.Creator<IntentStatusResult> CREATOR;
    public final int versionCode;
    public final int statusCode;
    public final Intent resolutionIntent;

    static {
        CREATOR = new ParcelCreator(29);
    }

    public IntentStatusResult(int versionCode, int statusCode, Intent resolutionIntent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolutionIntent = resolutionIntent;
    }

    @Override
    public Status getStatus() {
        Status status;
        // Only code 0 selects the first constant. Every other code, including negative ones, maps
        // to the second.
        if (this.statusCode == 0) {
            status = Status.k;
        } else {
            status = Status.o;
        }

        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishHeader after all fields have been
        // written.
        int headerPos = ParcelWriter.beginHeader(dest, 20293);
        // Field numbers 1 to 3 label each value inside the header. Changing a number or type
        // changes the parcel layout that the reader must match.
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);

        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.statusCode);

        ParcelWriter.writeParcelable(dest, 3, this.resolutionIntent, flags);

        // Closes the block opened by beginHeader using the saved position.
        ParcelWriter.finishHeader(dest, headerPos);
    }
}
