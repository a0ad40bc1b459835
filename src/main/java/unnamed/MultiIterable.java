/*
 * Wraps one of four kinds of source as an Iterable, with kind choosing how source is cast: 0 an
 * Object array, 1 a Sequence, 2 a CharSequenceSplitter, any other value an IndexedSource. Each
 * iterator() call builds a new iterator over source.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class MultiIterable implements Iterable, MappedMarker {
    public final int kind;
    public final Object source;

    public MultiIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        // A source whose type does not match kind fails with ClassCastException here, not at
        // construction.
        switch (kind) {
            case 0: {
                return new IteratorAdapter(1, (Object[]) source);
            }
            case 1: {
                return new DelegatingIterator((Iterator) ((Sequence) source).iterator());
            }
            case 2: {
                return new SplitIterator((CharSequenceSplitter) source);
            }
            default: {
                return new IteratorAdapter((IndexedSource) source);
            }
        }
    }
}
