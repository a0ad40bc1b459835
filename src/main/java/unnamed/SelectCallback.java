package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on one suggestion: hands its text on while the list is enabled. */
public final class SelectCallback implements NoArgCallback {
    private final boolean enabled;
    private final Function1 onSelect;
    private final String text;
    private final int kind;

    public SelectCallback(boolean enabled, Function1 onSelect, String text, int kind) {
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (enabled) {
            onSelect.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
