/*
 * Parcelable pairing a string key with a Bundle; writeToParcel writes the key as field 1 and
 * extras as field 2 between the header's begin and finish.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueParcel extends BaseAdapter2 {
   public static final Parcelable.Creator<KeyValueParcel> CREATOR = new IndexedCreator(14);
   public final String key;
   public final Bundle extras;

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.key);
      ParcelWriter.writeBundle(parcel, 2, this.extras);
      ParcelWriter.finishHeader(parcel, header);
   }

   public KeyValueParcel(String key, Bundle extras) {
      this.key = key;
      this.extras = extras;
   }
}
