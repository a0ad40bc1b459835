/*
 * Matches single characters in one of two modes chosen by the constructor: kind 0 keeps a sorted
 * char array and tests membership by binary search, while kind 1 wraps another matcher and inverts
 * its answer. Negating a kind-1 matcher returns the wrapped matcher, and toString renders either
 * mode as matcher text.
 */
package unnamed;

import java.util.Arrays;

public class CharSetMatcher extends CharMatcherBase {
    /**
     * 0 means value holds a char[]; 1 means value holds a CharMatcherBase. Every method casts
     * value by this tag.
     */
    public final int kind;

    public final Object value;

    public CharSetMatcher(String chars) {
        this.kind = 0;
        char[] charArray = chars.toString().toCharArray();

        this.value = charArray;

        // Sorting in place also sorts the array already stored in value, which binarySearch in
        // matches requires; duplicate characters still match, and an empty string matches nothing.
        Arrays.sort(charArray);
    }

    public CharSetMatcher(CharMatcherBase originalMatcher) {
        this.kind = 1;

        this.value = originalMatcher;
    }

    @Override // unnamed.CharMatcherBase
    public CharMatcherBase negate() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 1:
                // Undoes the inversion: negating a matcher that means "not m" gives back m itself.
                return (CharMatcherBase) obj;
            default:
                return super.negate();
        }
    }

    @Override // unnamed.CharMatcherBase
    public final boolean matches(char c) {
        switch (this.kind) {
            case 0:
                return Arrays.binarySearch((char[]) this.value, c) >= 0;
            default:
                return !((CharMatcherBase) this.value).matches(c);
        }
    }

    @Override
    public final boolean b(char c) {
        return matches(c);
    }

    @Override
    public final boolean apply(Object test) {
        // test must be a Character, or the cast throws.
        switch (this.kind) {
            case 0:
                return matches(((Character) test).charValue());
            default:
                return matches(((Character) test).charValue());
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder stringBuilder = new StringBuilder("CharMatcher.anyOf(\"");
                for (char ch : (char[]) this.value) {
                    stringBuilder.append(CharMatcherBase.escape(ch));
                }
                stringBuilder.append("\")");
                return stringBuilder.toString();
            default:
                return ((CharMatcherBase) this.value) + ".negate()";
        }
    }
}
