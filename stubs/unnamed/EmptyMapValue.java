// Stand-in for Kotlin's shared empty map (EmptyMap) under the name the Java callers use.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMapValue {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
