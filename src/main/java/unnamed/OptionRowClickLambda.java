package unnamed;

import kotlin.jvm.functions.Function0;

/** An option row's click in the user section (kind 8). */
public final class OptionRowClickLambda extends ClickWrapper {
    public OptionRowClickLambda(int kind, Function0 callback) {
        super(kind, callback);
    }
}
