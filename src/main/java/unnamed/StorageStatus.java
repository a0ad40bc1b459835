/*
 * Holds optional total and free storage figures and turns them into localized labels. isAvailable
 * needs both figures to be non-null, while getTitle and getSubtitle each depend only on their own
 * figure and fall back to the not_available string when it is null.
 */
package unnamed;

import android.content.Context;

import com.vekoby.app.R;

import java.util.Arrays;

public final class StorageStatus implements LabelProvider {
   public final Float totalStorage;
   public final Float freeStorage;

   public StorageStatus(Float totalStorage, Float freeStorage) {
      this.totalStorage = totalStorage;
      this.freeStorage = freeStorage;
   }

   @Override
   public final boolean isAvailable() {
      return this.totalStorage != null && this.freeStorage != null;
   }

   @Override
   public final String getTitle(Context context) {
      Number totalStorage = this.totalStorage;
      if (totalStorage != null) {
         // The figure is formatted to two decimals in the default locale before filling x_gb, so
         // 63.999 becomes 64.00; the result then passes through nb6.U.
         String title = nb6.U(context.getString(R.string.x_gb,
                 String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(totalStorage.floatValue())}, 1)))).toString();
         if (title != null) {
            return title;
         }
      }
      return context.getString(R.string.not_available);
   }

   @Override
   public final String getSubtitle(Context context) {
      Number freeStorage = this.freeStorage;
      if (freeStorage != null) {
         String free = context.getString(R.string.free_x_gb,
                 String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(freeStorage.floatValue())}, 1)));
         if (free != null) {
            return free;
         }
      }
      return context.getString(R.string.not_available);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof StorageStatus)) {
         return false;
      }
      StorageStatus status = (StorageStatus) other;
      // Both fields must match under k53.f for two statuses to be equal.
      if (!k53.f(this.totalStorage, status.totalStorage)) {
         return false;
      }
      if (!k53.f(this.freeStorage, status.freeStorage)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Float totalStorage = this.totalStorage;
      // The hash is 31 times the total's hash plus the free figure's hash, with a null field
      // counting as 0, so two null fields give 0.
      int result = (totalStorage == null ? 0 : totalStorage.hashCode()) * 31;
      Float freeStorage = this.freeStorage;
      return result + (freeStorage != null ? freeStorage.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "StorageStatus(totalStorage=" + this.totalStorage + ", freeStorage=" + this.freeStorage + ")";
   }
}
