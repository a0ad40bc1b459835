// Stand-in for Compose foundation's clickable modifier with its defaults.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickModifiers {
    public static Modifier clickable(int mask, Function0 onClick, Composer composer, ModifierFactory modifier) {
        // Only sets the click semantics; Compose's clickable also handles pointer input and
        // indication.
        return modifier.then(new SemanticsElement().set(SemanticsElement.ON_CLICK, onClick));
    }

    public static Modifier clickableWrapper(int mask, Callback onClick, Composer composer, ModifierFactory modifier) {
        return clickable(mask, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer, modifier);
    }
}
