// Stand-in for Guava's RegularImmutableSet: an immutable set that keeps its hash code.
package unnamed;

public abstract class HashCachingSet extends ImmutableSetBase {
    public final int hash;

    public HashCachingSet(int hash) {
        super(0);
        this.hash = hash;
    }
}
