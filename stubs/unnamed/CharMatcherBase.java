// Stand-in for Guava's CharMatcher: a predicate over chars that can be negated.
package unnamed;

public abstract class CharMatcherBase {
    // Whether c matches. The renamed matchers implement matches and the minified ones b; each runs
    // the other, so a matcher overrides one.
    public boolean matches(char c) {
        return b(c);
    }

    public boolean b(char c) {
        return matches(c);
    }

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
