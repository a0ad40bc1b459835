// Stand-in for Compose's node setter under its minified name; `NodeSetter` is every setter.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface rx0 extends Function2<LayoutNode, Object, Unit> {
}
