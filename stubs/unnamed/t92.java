// Stand-in for Compose UI's ComposeUiNode setters and Alignment constants under their minified names.
package unnamed;

public final class t92 {
    public static final NodeSetter z = ComposeNodeKeys.SET_MEASURE_POLICY;
    public static final NodeSetter y = ComposeNodeKeys.SET_LOCALS;
    public static final NodeSetter A = ComposeNodeKeys.SET_KEY_HASH;
    public static final NodeSetter x = ComposeNodeKeys.SET_MODIFIER;
    /** Alignment.Start and Alignment.CenterVertically. */
    public static final HorizontalAlignment t = ComposeNodeKeys.START;
    public static final k30 r = ComposeNodeKeys.CENTER_VERTICALLY;
    /** Alignment.CenterVertically, under its other minified name. */
    public static final k30 q = ComposeNodeKeys.CENTER_VERTICALLY;
    /** Alignment.TopStart, TopEnd and BottomStart (the box alignments of the captures' tiles). */
    public static final Object h = ComposeNodeKeys.topStart;
    public static final Object l = ComposeNodeKeys.topEnd;
    public static final Object o = new BoxAlignment();
}
