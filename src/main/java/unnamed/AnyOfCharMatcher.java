/*
 * Matches a character equal to either of two stored characters and prints itself as a
 * CharMatcher.anyOf expression with both characters escaped.
 */
package unnamed;

public final class AnyOfCharMatcher extends ap0 {
    public final char firstChar;
    public final char secondChar;

    public AnyOfCharMatcher(char firstChar, char secondChar) {
        this.firstChar = firstChar;
        this.secondChar = secondChar;
    }

    @Override
    public final boolean b(char c) {
        return c == this.firstChar || c == this.secondChar;
    }

    @Override
    public final String toString() {
        return "CharMatcher.anyOf(\"" + CharMatcherBase.escape(this.firstChar) + CharMatcherBase.escape(this.secondChar) + "\")";
    }
}
