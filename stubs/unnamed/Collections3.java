// Stand-in for Kotlin's listOf(vararg) under the name the callers use.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Collections3 {
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
