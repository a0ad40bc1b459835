// Stand-in for Kotlin's char progression iterator under the name CharRange uses; it hands on to kotlin.ranges.CharRange.
package unnamed;

import java.util.Iterator;
import kotlin.collections.CharIterator;

public final class CharRangeIterator implements Iterator<Character> {
    private final CharIterator chars;

    public CharRangeIterator(char first, char last) {
        this.chars = new kotlin.ranges.CharRange(first, last).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.chars.hasNext();
    }

    @Override
    public Character next() {
        return this.chars.next();
    }
}
