/*
 * Casts apply's argument to Character for b; negate wraps this in CharSetMatcher.
 */
package unnamed;

public abstract class ap0 extends CharMatcherBase {
    @Override
    public final boolean apply(Object obj) {
        return b((Character) obj);
    }

    @Override
    public CharMatcherBase negate() {
        return new CharSetMatcher(this);
    }
}
