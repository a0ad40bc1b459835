// Kotlin's Unit under the minified holder the Java files read it from: the same object, kotlin.Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class s07 {
    public static final Unit a = Unit.INSTANCE;

    private s07() {
    }
}
