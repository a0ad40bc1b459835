// Stand-in for Kotlin's IntIterator (an Iterator<Integer> read through nextInt) under its minified name.
package unnamed;

import java.util.Iterator;

public abstract class IntCursor implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
