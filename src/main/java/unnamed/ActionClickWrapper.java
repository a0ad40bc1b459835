package unnamed;

import kotlin.jvm.functions.Function0;

/** A language row's click: kind 0 opens, kind 1 removes. */
public final class ActionClickWrapper extends ClickWrapper {
    public ActionClickWrapper(int kind, Function0 callback) {
        super(kind, callback);
    }
}
