// Stand-in for Kotlin's delimited-ranges iterator: the ranges of a CharSequenceSplitter's input between the matches its pattern finds.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

public final class SplitIterator implements Iterator<IntRange> {
    private final CharSequenceSplitter splitter;
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private int counter;
    private IntRange nextItem;

    public SplitIterator(CharSequenceSplitter splitter) {
        this.splitter = splitter;
    }

    private void calcNext() {
        if (this.nextSearchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        CharSequence input = this.splitter.input;
        Pair match = null;
        boolean lastPart = (this.splitter.limit > 0 && ++this.counter >= this.splitter.limit)
                || this.nextSearchIndex > input.length();
        if (!lastPart) {
            match = (Pair) this.splitter.pattern.invoke(input, this.nextSearchIndex);
        }
        if (match == null) {
            // The rest of the input is the last range.
            this.nextItem = new IntRange(this.currentStartIndex, input.length() - 1);
            this.nextSearchIndex = -1;
        } else {
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            this.nextItem = new IntRange(this.currentStartIndex, index - 1);
            this.currentStartIndex = index + length;
            // An empty match moves the search on by one, so it cannot match at the same place again.
            this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
        }
        this.nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public IntRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = this.nextItem;
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }
}
