// Stand-in for the modifier node that holds a KeyedStateNode's key.
package unnamed;

public final class KeyHolderNode extends NodeBase {
    public Key key;
}
