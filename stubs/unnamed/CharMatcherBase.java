// Stand-in for Guava's CharMatcher: a predicate over chars that can be negated.
package unnamed;

public abstract class CharMatcherBase {
    /** Whether c matches, under the name the renamed matchers use. */
    public boolean matches(char c) {
        return b(c);
    }

    public abstract boolean b(char c);

    public boolean apply(Object c) {
        return matches((Character) c);
    }

    public CharMatcherBase negate() {
        return new CharSetMatcher(this);
    }

    /** A char as a Java unicode escape, as the matchers print themselves. */
    public static String escape(char c) {
        return String.format("\\u%04X", (int) c);
    }
}
