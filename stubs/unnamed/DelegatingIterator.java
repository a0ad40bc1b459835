// Stand-in for Kotlin's read-only iterator wrapper that MultiIterable hands out over a sequence's iterator.
package unnamed;

import java.util.Iterator;

public final class DelegatingIterator implements Iterator<Object> {
    private final Iterator<?> delegate;

    public DelegatingIterator(Iterator<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
