// Stand-in for Compose UI's ComposeUiNode setters and the Alignment constants.
package unnamed;

public final class UiConstants {
    public static final NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
    public static final NodeSetter setCompositionLocalMap = ComposeNodeKeys.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = ComposeNodeKeys.SET_KEY_HASH;
    public static final NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
    /**
     * Compose's alignments here are bias alignments that place content; these four are bare
     * instances with no bias.
     */
    public static final HorizontalAlignment start = new HorizontalAlignment();
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
    public static final BoxAlignment topStart = new BoxAlignment();

    // The minified names of the same constants.
    public static final HorizontalAlignment t = start;
    public static final BoxAlignment h = topStart;
    public static final NodeSetter z = setMeasurePolicy;
    public static final NodeSetter y = setCompositionLocalMap;
    public static final NodeSetter A = setCompositeKeyHash;
    public static final NodeSetter x = setModifier;
}
