/*
 * Subtracts nanosecond counts with saturation: a non-overflowing difference is returned directly,
 * otherwise it is recomputed from million-nanosecond and remainder parts, or replaced by my1.j or
 * my1.i chosen by getSignedInfinity.
 */
package unnamed;

public abstract class DurationUtils {
   public static final mx0 HOLDER;

   static {
      nx0 content = new nx0(5);
      HOLDER = new mx0(223652402, content, false);
   }

   public static final long getSignedInfinity(long value) {
      if (value < 0L) {
         g09 companion = my1.h;
         return my1.j;
      }
      g09 companion = my1.h;
      return my1.i;
   }

   public static final long subtractSaturated(long value, long other) {
      long result = value - other;
      qy1 nanoseconds = qy1.NANOSECONDS;
      // overflow: operands have different signs and the result's sign differs from value's
      if (((result ^ value) & ~(result ^ other)) < 0L) {
         qy1 milliseconds = qy1.MILLISECONDS;
         if (nanoseconds.compareTo(milliseconds) < 0) {
            // Example: Long.MAX_VALUE minus -1 overflows, giving millisDiff 9223372036854 and
            // nanosDiff 775807 + 1 = 775808.
            long millisDiff = value / 1000000L - other / 1000000L;
            long nanosDiff = value % 1000000L - other % 1000000L;
            g09 companion = my1.h;
            return my1.g(ys8.f(millisDiff, milliseconds), ys8.f(nanosDiff, nanoseconds));
         }
         return my1.j(getSignedInfinity(result));
      }
      return ys8.f(result, nanoseconds);
   }
}
