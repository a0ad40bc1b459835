// Stand-in for Compose UI's node setters and alignments under the translator screen's name.
package unnamed;

public final class ComposeDefaults {
    public static final NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
    public static final NodeSetter setCompositionLocalMap = ComposeNodeKeys.setCompositionLocals;
    public static final NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
    public static final NodeSetter setModifier = ComposeNodeKeys.setModifier;
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment("CenterHorizontally");
    public static final HorizontalAlignment start = ComposeNodeKeys.start;
    /**
     * A plain object in this stub, with no positioning logic, unlike Compose's center alignment,
     * which computes offsets.
     */
    public static final Object center = new Object();
}
