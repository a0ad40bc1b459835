/*
 * Holds a credential's type string and four int values and writes them into an Android Parcel as
 * numbered fields 1 to 5 inside one header, while CREATOR rebuilds instances when reading.
 */
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.BaseAdapter2;
import unnamed.CredentialInformationCreator;
import unnamed.ParcelWriter;

public final class CredentialInformation extends BaseAdapter2 implements ReflectedParcelable {
    public static final Parcelable.Creator<CredentialInformation> CREATOR = new CredentialInformationCreator(15);
    public final String type;
    public final int version;
    public final int flags;
    public final int length;
    public final int count;

    /**
     * The constructor takes version before type, but the parcel writes type as field 1 and version
     * as field 2, so callers must keep this argument order.
     */
    public CredentialInformation(int version, String type, int flags, int length, int count) {
        this.type = type;
        this.version = version;
        this.flags = flags;
        this.length = length;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position is passed to finishHeader after the last field, so every
        // field write must stay between these two calls.
        int start = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.type);
        // Each int field gets a header with its field id and size 4, the byte width of an int,
        // before the raw value.
        ParcelWriter.writeFieldHeader(out, 2, 4);
        out.writeInt(this.version);
        ParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(this.flags);
        ParcelWriter.writeFieldHeader(out, 4, 4);
        out.writeInt(this.length);
        ParcelWriter.writeFieldHeader(out, 5, 4);
        out.writeInt(this.count);
        ParcelWriter.finishHeader(out, start);
    }
}
