// Stand-in for the minified failure helpers: a changed collection under an iterator.
package unnamed;

import java.util.ConcurrentModificationException;

public final class IllegalStateHelper {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
