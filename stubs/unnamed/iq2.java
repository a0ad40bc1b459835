// Stand-in for Kotlin's windowed iterator (windowedIterator, size 2, step 2, partial windows) under its minified name.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class iq2 implements Iterator<List> {
    private final Iterator source;

    public iq2(Iterator source, Object continuation, int kind) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public List next() {
        List window = new ArrayList(2);
        while (window.size() < 2 && source.hasNext()) {
            window.add(source.next());
        }
        return window;
    }
}
