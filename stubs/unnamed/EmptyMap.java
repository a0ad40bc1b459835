// Stand-in for Kotlin's shared empty map under a second name: the same object as EmptyMapValue.INSTANCE.
package unnamed;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = EmptyMapValue.INSTANCE;
}
