/*
 * Abstract random-access list base that leaves addLong and ensureCapacity to its subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class PrimitiveList extends BaseList implements RandomAccess, ProtoList {
    public abstract void addLong(long value);

    public abstract void ensureCapacity(int capacity);
}
