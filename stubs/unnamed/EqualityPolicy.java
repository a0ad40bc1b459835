// Stand-in for Compose runtime's structural equality policy.
package unnamed;

public final class EqualityPolicy implements EquivalencePolicy {
    @Override
    public boolean areEquivalent(Object first, Object second) {
        return ValueChecks.f(first, second);
    }

    public static final EqualityPolicy DEFAULT = new EqualityPolicy();
}
