// Stand-in for Kotlin's Intrinsics.areEqual under the name the charset negotiation calls.
package unnamed;

import java.util.Objects;

public final class EqualityChecks {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
