// Stand-in for Compose's node setter (the block that Updater.set runs): writes a value into a LayoutNode.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<LayoutNode, Object, Unit> {
}
