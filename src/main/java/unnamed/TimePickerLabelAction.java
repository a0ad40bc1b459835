/*
 * A Compose content lambda taking three arguments, whose kind picks the time picker label. Kind 0
 * shows the PM string and kind 1 the AM string, each as a Text with default styling. Kind 2, used
 * by defaultInstance, returns null without touching the composer.
 */
package unnamed;

import com.vekoby.app.R;

import kotlin.jvm.functions.Function3;

public final class TimePickerLabelAction implements Function3 {
   public static final TimePickerLabelAction defaultInstance = new TimePickerLabelAction(2);
   public static final TimePickerLabelAction amInstance = new TimePickerLabelAction(1);
   public static final TimePickerLabelAction pmInstance = new TimePickerLabelAction(0);
   public final int kind;

   public TimePickerLabelAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Both label branches return this Unit instance.
      kotlin.Unit done = UnitValue.INSTANCE;
      switch (this.kind) {
         case 0: {
            RowContentScope scope = (RowContentScope) scopeArg;
            ComposerHandle composer = (ComposerHandle) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The second argument is false only when changed has bit 4 set and bit 0 clear, as
            // with 16 or 18; 17 gives true.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               TextComposables.text(StringResources.stringResource(R.string.m3c_time_picker_pm, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 1: {
            RowContentScope scope = (RowContentScope) scopeArg;
            ComposerHandle composer = (ComposerHandle) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Same check as the PM branch; only the string resource differs.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               TextComposables.text(StringResources.stringResource(R.string.m3c_time_picker_am, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
         default:
            return null;
      }
   }
}
