// Stand-in for Compose foundation's KeyboardActions: the same action for every IME action, by its defaults mask.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyActions {
    public final Function1 onAction;

    public KeyActions(int mask, Function1 onAction) {
        this.onAction = onAction;
    }
}
