// Stand-in for Compose UI's ComposeUiNode setters and Alignment constants: what the node group's updater writes into a LayoutNode.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeKeys {
    public static final Function2<LayoutNode, Object, Unit> SET_MEASURE_POLICY = (node, value) -> {
        node.measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNode, Object, Unit> SET_LOCALS = (node, value) -> {
        node.compositionLocalMap = value;
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNode, Object, Unit> SET_KEY_HASH = (node, value) -> {
        node.compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };
    public static final Function2<LayoutNode, Object, Unit> SET_MODIFIER = (node, value) -> {
        node.modifier = (Modifier) value;
        return Unit.INSTANCE;
    };

    /** Alignment.Start, Alignment.CenterVertically and Alignment.Top. */
    public static final Object START = "Start";
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment("CenterVertically");
    public static final VerticalAlignment TOP_ALIGNED = new VerticalAlignment("Top");
}
