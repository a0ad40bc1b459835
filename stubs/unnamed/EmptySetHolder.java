// Stand-in for Kotlin's EmptySet object under its minified names.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySetHolder {
    public static final Set INSTANCE = SetsKt.emptySet();
    public static final Set instance = INSTANCE;
}
