// Stand-in for the minified failure helpers: a changed collection under an iterator.
package unnamed;

import java.util.ConcurrentModificationException;

public final class IllegalStateHelper {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** A when-branch that the compiler could not prove exhaustive. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
