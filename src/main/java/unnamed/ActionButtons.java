package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's filled button: its label, or a progress indicator and no click while loading. */
public final class ActionButtons {
    public static void button(ModifierFactory modifier, String label, Object icon, float elevation, boolean loading,
            Function0 onClick, Composer composer, int changed, int defaults) {
        if (loading) {
            ProgressIndicators.circular(modifier, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 0);
            return;
        }
        SemanticsElement semantics = new SemanticsElement().set(SemanticsElement.TEXT, label)
                .set(SemanticsElement.ON_CLICK, onClick);
        Layouts.emit(composer, (icon == null ? modifier : modifier.then(icon)).then(semantics), null);
    }
}
