// Stand-in for Compose's persistent-map TrieNodeBaseIterator: buffer holds a node's keys and values, index the next slot.
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator<Object> {
    public Object[] buffer = new Object[0];
    public int index;

    @Override
    public boolean hasNext() {
        return index < buffer.length;
    }
}
