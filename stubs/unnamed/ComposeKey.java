// Stand-in for Compose's node setter under a name the screens use; `NodeSetter` is every setter.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposeKey extends Function2<LayoutNode, Object, Unit> {
}
