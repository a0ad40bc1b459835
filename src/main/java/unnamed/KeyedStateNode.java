/*
 * A node element that creates a KeyHolderNode holding its key. On update it writes the key into
 * the existing node and invalidates that node.
 */
package unnamed;

public final class KeyedStateNode
extends KeyedNode {
    public final Key key;

    public KeyedStateNode(Key transitionState) {
        this.key = transitionState;
    }

    @Override
    public final NodeBase create() {
        KeyHolderNode mutableState = new KeyHolderNode();
        mutableState.key = this.key;
        return mutableState;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof KeyedStateNode)) return false;
        object = (KeyedStateNode)object;
        // Keys are compared by identity, not equals; equal instances share one key object, so
        // their hashes also match.
        if (this.key == ((KeyedStateNode)object).key) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final void update(NodeBase mutableState) {
        KeyHolderNode node = (KeyHolderNode)mutableState;
        node.key = this.key;
        InvalidateHelper.invalidate(node);
    }
}
