// Stand-in for Compose UI's ComposeUiNode setters and the Alignment constants.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UiConstants {
    public static final Function2 setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
    public static final Function2 setCompositionLocalMap = ComposeNodeKeys.SET_LOCALS;
    public static final Function2 setCompositeKeyHash = ComposeNodeKeys.SET_KEY_HASH;
    public static final Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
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
