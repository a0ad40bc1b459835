package unnamed;

import java.util.Iterator;

public final class CharRange implements Iterable, MappedMarker {
    public final char start;
    public final char endInclusive;

    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char c, char c2) {
        this.start = c;
        this.endInclusive = (char) RangeUtil.a(c, c2, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (this.start > this.endInclusive) {
                CharRange charRange = (CharRange) obj;
                if (charRange.start > charRange.endInclusive) {
                    return true;
                }
            }
            CharRange charRange2 = (CharRange) obj;
            return this.start == charRange2.start && this.endInclusive == charRange2.endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.start > this.endInclusive) {
            return -1;
        }
        return (this.start * 31) + this.endInclusive;
    }

    @Override
    public final Iterator iterator() {
        return new CharRangeIterator(this.start, this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
