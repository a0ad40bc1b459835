// Stand-in for Compose UI's ModifierNodeElement: makes its node and updates a reused one.
package unnamed;

public abstract class KeyedNode extends Modifier {
    public abstract NodeBase create();

    public abstract void update(NodeBase node);
}
