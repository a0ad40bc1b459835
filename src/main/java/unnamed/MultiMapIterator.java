/*
 * Iterates one of three views of a multimap that stores a collection per key: its entries, its
 * keys, or the values of a single key, chosen by kind. Removals made through the iterator keep the
 * shared MultimapCounter's totalSize in step by subtracting the number of values removed. For the
 * entry and key views, current remembers what the last next() produced, so remove() can clear it.
 * For a single key's values, current holds the collection captured at creation, and every hasNext
 * and next checks that the owner still wraps that same collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MultiMapIterator implements Iterator {
    /**
     * The view being iterated
     */
    public final Object owner;

    /**
     * The delegate iterator
     */
    public final Iterator delegate;
    /**
     * The collection seen at creation (kind 2), the value collection of the last entry (kind 0),
     * or the last entry (kind 1); {@code null} after a removal.
     */
    public Object current;
    /**
     * 0: map entries, 1: keys, 2: values of one key.
     */
    public final int kind;

    /**
     * The supplied list iterator becomes the delegate as it is, without being reset.
     */
    public MultiMapIterator(WrappedValues owner, ListIterator iterator) {
        this.kind = 2;
        this.owner = owner;
        Collection values = owner.values;
        this.current = values;
        this.delegate = iterator;
    }


    public MultiMapIterator(MultimapKeys owner, Iterator iterator) {
        this.kind = 1;
        this.delegate = iterator;
        this.owner = owner;
    }


    public MultiMapIterator(MultimapEntries owner) {
        this.kind = 0;
        this.owner = owner;
        this.delegate = owner.map.entrySet().iterator();
    }


    /**
     * List values get a list iterator; any other collection gets its plain iterator.
     */
    public MultiMapIterator(WrappedValues owner) {
        this.kind = 2;
        this.owner = owner;
        Collection values = owner.values;
        this.current = values;
        this.delegate = values instanceof List ? ((List) values).listIterator() : values.iterator();
    }

    /**
     * updateState lets the owner refresh its collection first. If the owner then holds a different
     * collection object than at creation, iteration fails with a concurrent modification.
     */
    public void checkForComodification() {
        WrappedValues values = (WrappedValues) this.owner;
        values.updateState();
        if (values.values != this.current) {
            IllegalStateHelper.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                checkForComodification();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Iterator delegate = this.delegate;
        switch (kind) {
            case 0:
                Map.Entry entry = (Map.Entry) delegate.next();
                // Keeps the entry's value collection so remove() can subtract its size and clear
                // it.
                this.current = (Collection) entry.getValue();
                Object wrapped = ((MultimapEntries) this.owner).wrapEntry(entry);
                return wrapped;
            case 1:
                Map.Entry entry2 = (Map.Entry) delegate.next();
                this.current = entry2;
                return entry2.getKey();
            default:
                checkForComodification();
                return this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        int kind = this.kind;
        Object owner = this.owner;
        Iterator delegate = this.delegate;
        switch (kind) {
            case 0:
                Checks.checkState(this.current != null, "no calls to next() since the last call to remove()");
                delegate.remove();
                MultimapCounter counter0 = ((MultimapEntries) owner).counter;
                // Removing a key with 3 values from a multimap totalling 10 leaves totalSize at 7.
                // The collection is also cleared, and current is nulled, so a second remove()
                // without next() fails checkState.
                int size = ((Collection) this.current).size();
                counter0.totalSize -= size;
                ((Collection) this.current).clear();
                this.current = null;
                return;
            case 1:
                Checks.checkState(this.current != null, "no calls to next() since the last call to remove()");
                // The value collection is read before the delegate removes the entry.
                Collection value = (Collection) ((Map.Entry) this.current).getValue();
                delegate.remove();
                MultimapCounter counter = ((MultimapKeys) owner).counter;
                int size2 = value.size();
                counter.totalSize -= size2;
                value.clear();
                this.current = null;
                return;
            default:
                delegate.remove();
                WrappedValues r = (WrappedValues) owner;
                // Removing one value lowers totalSize by exactly one, and afterRemove then runs on
                // the owner.
                r.counter.totalSize--;
                r.afterRemove();
                return;
        }
    }

}
