// Stand-in for Compose UI's Modifier.Node: the state of one modifier element on a layout node.
package unnamed;

public abstract class NodeBase {
}
