package unnamed;

import kotlin.jvm.functions.Function0;

/** A capture's click: kind 3 a capture row's share, kind 1 the preview's expand. */
public final class ActionCallbackFactory extends ClickWrapper {
    public ActionCallbackFactory(int kind, Function0 callback) {
        super(kind, callback);
    }
}
