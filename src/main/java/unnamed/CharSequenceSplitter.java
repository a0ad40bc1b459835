/*
 * Lazy sequence over pieces of an input character sequence. It only stores the input, a limit and
 * a matching function, and each iterator() call starts a fresh SplitIterator over them.
 */
package unnamed;

import java.util.Iterator;

public final class CharSequenceSplitter implements LazySequence {
    public final CharSequence input;
    public final int limit;
    public final SuspendFunction pattern;

    public CharSequenceSplitter(CharSequence input, int limit, SuspendFunction suspendFunction) {
        this.input = input;
        this.limit = limit;
        this.pattern = suspendFunction;
    }

    @Override
    public final Iterator iterator() {
        return new SplitIterator(this);
    }
}
