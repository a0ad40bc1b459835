// Stand-in for Compose UI's ComposeUiNode setters and Alignment constants: what the node group's updater writes into a LayoutNode.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public final class ComposeNodeKeys {
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> {
        node.measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter SET_LOCALS = (node, value) -> {
        node.compositionLocalMap = value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter SET_KEY_HASH = (node, value) -> {
        node.compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter SET_MODIFIER = (node, value) -> {
        node.modifier = (Modifier) value;
        return Unit.INSTANCE;
    };

    /** Alignment.Start, Alignment.CenterVertically and Alignment.Top. */
    public static final HorizontalAlign START = new HorizontalAlign("Start");
    public static final k30 CENTER_VERTICALLY = new k30("CenterVertically");
    public static final VerticalAlignment TOP_ALIGNED = new VerticalAlignment("Top");

    // The same setters and alignments under the names other callers use.
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setCompositionLocals = SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeSetter setLocalMap = SET_LOCALS;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final HorizontalAlignment start = START;
    public static final VerticalAlignment centerVertically = CENTER_VERTICALLY;
    public static final VerticalAlignment rowAlignment = CENTER_VERTICALLY;
    public static final VerticalAlignment top = TOP_ALIGNED;
    public static final HorizontalAlign horizontalStart = START;
    public static final VerticalAlign verticalCenter = CENTER_VERTICALLY;
    public static final HorizontalAlignment startAlignment = START;
    public static final VerticalAlignment verticalTop = TOP_ALIGNED;

    public static final HorizontalAlign horizontalCenter = new HorizontalAlign("CenterHorizontally");
    /** The setters and alignments under the recording screen's names. */
    public static final NodeSetter setPolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter setHash = SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY = SET_KEY_HASH;
    /** The setters under the names of a box's node group in ComposeContentLambda (its measure policy is COMPOSITION). */
    public static final NodeSetter COMPOSITION = SET_MEASURE_POLICY;
    public static final NodeSetter LOCAL_MAP = SET_LOCALS;
    public static final NodeSetter HASH = SET_KEY_HASH;
    public static final NodeSetter MODIFIER = SET_MODIFIER;
    public static final Object topStart = new BoxAlignment();
    public static final Object center = new BoxAlignment();
    public static final Object topEnd = new BoxAlignment();

    public static final HorizontalAlignment end = new HorizontalAlignment("End");

    /** Runs [block]: its value as a Success, or what it threw as an ErrorResult named by [label]. */
    public static DecodeResult attempt(String label, kotlin.jvm.functions.Function0 block) {
        try {
            return new Success(block.invoke());
        } catch (Exception e) {
            return new ErrorResult(ErrorCode.Unknown, label + ": " + (e.getMessage() != null ? e.getMessage() : e.toString()));
        }
    }
}
