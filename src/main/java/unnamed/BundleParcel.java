/*
 * Parcelable wrapper around one Bundle; writeToParcel opens a header, writes the bundle as field
 * 1, then closes the header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcel extends BaseAdapter2 {
   public static final Parcelable.Creator<BundleParcel> CREATOR = new IndexedCreator(18);
   public final Bundle bundle;

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // finishHeader needs the value returned here, so begin and finish must pair around the field
      // writes.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeBundle(parcel, 1, this.bundle);
      ParcelWriter.finishHeader(parcel, header);
   }

   public BundleParcel(Bundle bundle) {
      this.bundle = bundle;
   }
}
