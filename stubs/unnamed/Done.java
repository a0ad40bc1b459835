// Kotlin's Unit under another holder name that Java files return it by: the same object, kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {
    }
}
