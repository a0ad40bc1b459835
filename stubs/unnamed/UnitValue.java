// Kotlin's Unit under the minified holder the Java files read it from: the same object, kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}

/** Kotlin's Unit under another holder's name, as the worker tasks return it. */
final class UnitResult {
    static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
