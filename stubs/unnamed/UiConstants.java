// Stand-in for Compose UI's ComposeUiNode setters and the Alignment constants.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiConstants {
    public static final Function2 setMeasurePolicy = (node, value) -> {
        ((LayoutNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final Function2 setCompositionLocalMap = (node, value) -> {
        ((LayoutNode) node).compositionLocalMap = value;
        return Unit.INSTANCE;
    };
    public static final Function2 setCompositeKeyHash = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };
    public static final Function2 setModifier = (node, value) -> {
        ((LayoutNode) node).modifier = (Modifier) value;
        return Unit.INSTANCE;
    };
    public static final HorizontalAlignment start = new HorizontalAlignment();
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
    public static final BoxAlignment topStart = new BoxAlignment();

    // The minified names of the same constants.
    public static final HorizontalAlignment t = start;
    public static final BoxAlignment h = topStart;
    public static final Function2 z = setMeasurePolicy;
    public static final Function2 y = setCompositionLocalMap;
    public static final Function2 A = setCompositeKeyHash;
    public static final Function2 x = setModifier;
}
