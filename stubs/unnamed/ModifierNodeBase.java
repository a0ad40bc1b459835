// Stand-in for Compose's modifier node interface (DelegatableNode) that KeyEventHandler extends.
package unnamed;

public interface ModifierNodeBase {
}
