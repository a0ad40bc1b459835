// Stand-in for Compose foundation's lazy list defaults.
package unnamed;

public final class ListDefaults {
    public static final Object defaultPadding = null;
    public static final Object defaultArrangement = null;
    public static final Object defaultBehavior = null;
}
