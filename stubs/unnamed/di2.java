// Stand-in for Kotlin's outlined NoWhenBranchMatchedException throw under its minified name.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class di2 {
    public static void f() {
        throw new NoWhenBranchMatchedException();
    }
}
