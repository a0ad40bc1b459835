// Stand-in for Guava's UnmodifiableListIterator: a list iterator that refuses changes.
package unnamed;

import java.util.ListIterator;

/**
 * Forwards each read to a delegate; Guava's abstract class leaves reads to subclasses.
 */
public final class ReadOnlyListIterator implements ListIterator {
    private final ListIterator delegate;

    public ReadOnlyListIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object element) { throw new UnsupportedOperationException(); }
    @Override public void add(Object element) { throw new UnsupportedOperationException(); }
}
