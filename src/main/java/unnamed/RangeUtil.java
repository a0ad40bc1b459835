package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class RangeUtil {
   public static final SwitchingFunction FIRST = new SwitchingFunction(12);
   public static final SwitchingFunction SECOND = new SwitchingFunction(13);
   public static final SwitchingFunction THIRD = new SwitchingFunction(14);

   // Last value of the progression from start towards end with the given step
   public static final int alignToStep(int start, int end, int step) {
      // For example, start 0, end 10, step 3: endMod 1, startMod 0, diff 1, so the result is 9 (0,
      // 3, 6, 9).
      if (step > 0) {
         if (start < end) {
            int endRem = end % step;
            // Java % keeps the sign of the dividend, so a negative remainder is shifted into
            // 0..step-1.
            int endMod = endRem < 0 ? endRem + step : endRem;
            int startRem = start % step;
            int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
            return end - (diff < 0 ? diff + step : diff);
         }
      } else {
         if (step >= 0) {
            Errors.fail("Step is zero.");
            return 0;
         }

         // For example, start 10, end 1, step -3: absStep 3, startMod 1, endMod 1, diff 0, so the
         // result is 1 (10, 7, 4, 1).
         if (start > end) {
            int absStep = -step;
            int startRem = start % absStep;
            int startMod = startRem < 0 ? startRem + absStep : startRem;
            int endRem = end % absStep;
            int diff = (startMod - (endRem < 0 ? endRem + absStep : endRem)) % absStep;
            return (diff < 0 ? diff + absStep : diff) + end;
         }
      }

      // An empty progression returns end unchanged.
      return end;
   }

   // The same last element under the minified name that CharRange calls
   public static final int a(int start, int end, int step) {
      return alignToStep(start, end, step);
   }

   public static final Modifier wrap(Modifier modifier, Function1 function) {
      return modifier.then(new FunctionModifier(function));
   }

   /** The widest a screen's content grows (a widthIn max). */
   public static final Object maxContentSize = null;

   /** widthIn(max = size): kept as data, nothing is measured. */
   public static final Modifier clampTo(Modifier modifier, Object size) {
      return modifier;
   }
}
