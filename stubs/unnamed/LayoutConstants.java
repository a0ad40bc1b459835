// Stand-in for Compose UI's ComposeUiNode setters and Alignment constants under another name the screens use.
package unnamed;

public final class LayoutConstants {
    public static final NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
    public static final NodeSetter setCompositionLocals = ComposeNodeKeys.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = ComposeNodeKeys.SET_KEY_HASH;
    public static final NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
    public static final HorizontalAlignment start = ComposeNodeKeys.START;
    public static final VerticalAlignment centerVertically = ComposeNodeKeys.CENTER_VERTICALLY;
    public static final VerticalAlignment top = ComposeNodeKeys.TOP_ALIGNED;
    public static final HorizontalAlignment end = ComposeNodeKeys.end;

    // The setters and the start alignment under their minified names.
    public static final HorizontalAlignment t = UiConstants.t;
    public static final NodeSetter z = ComposeNodeKeys.SET_MEASURE_POLICY;
    public static final NodeSetter y = ComposeNodeKeys.SET_LOCALS;
    public static final NodeSetter A = ComposeNodeKeys.SET_KEY_HASH;
    public static final NodeSetter x = ComposeNodeKeys.SET_MODIFIER;
}
