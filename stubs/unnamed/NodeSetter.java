// Stand-in for Compose's node setter (the block that Updater.set runs): writes a value into a LayoutNode.
package unnamed;



public interface NodeSetter extends ComposeKey, rx0 {
}
