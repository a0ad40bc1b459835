// Stand-in for Guava's ImmutableCollection: a read-only collection.
package unnamed;

import java.util.AbstractCollection;

public abstract class AbstractCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public AbstractCollectionBase(int unused) {
    }
}
