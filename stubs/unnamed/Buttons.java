// Stand-in for the app's filled button (a Material3 Button with a label): a node that shows its label and takes clicks.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    public static void primaryButton(Modifier modifier, String label, Object icon, float elevation, boolean loading,
            Function0 onClick, Composer composer, int changed, int defaults) {
        Layouts.emit(composer, modifier.then(new SemanticsElement().set(SemanticsElement.TEXT, label)
                .set(SemanticsElement.ON_CLICK, onClick)), null);
    }

    /** The app's outlined button with a label and a no-argument callback. */
    public static void LabeledOutlinedButton(Modifier modifier, String label, Object icon, float elevation, boolean loading,
            Callback onClick, Composer composer, int changed, int defaults) {
        primaryButton(modifier, label, icon, elevation, loading, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer, changed, defaults);
    }
}
