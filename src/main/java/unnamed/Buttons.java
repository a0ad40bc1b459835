package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's filled button under the name the account screens call. */
public final class Buttons {
    public static void primaryButton(ModifierFactory modifier, String label, Object icon, float elevation, boolean loading,
            Function0 onClick, Composer composer, int changed, int defaults) {
        ActionButtons.button(modifier, label, icon, elevation, loading, onClick, composer, changed, defaults);
    }

    /** The app's outlined button with a label and a no-argument callback. */
    public static void LabeledOutlinedButton(ModifierFactory modifier, String label, Object icon, float elevation, boolean loading,
            Callback onClick, Composer composer, int changed, int defaults) {
        primaryButton(modifier, label, icon, elevation, loading, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer, changed, defaults);
    }
}
