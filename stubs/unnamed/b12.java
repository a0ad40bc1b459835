// Stand-in for Kotlin's EmptyIterator under its minified name.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class b12 {
    public static final Iterator g = Collections.emptyIterator();
}
