// Stand-in for Compose UI's ComposeUiNode (an interface) and its Companion, which the node calls name.
package unnamed;

public interface NodeSupport {
    NodeSupport INSTANCE = new NodeSupport() {
    };
}
