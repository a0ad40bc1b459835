// Stand-in for Compose UI's default layer block, which changes nothing.
package unnamed;

public final class LayerDefaults {
    public static final LayerBlock DEFAULT_BLOCK = scope -> kotlin.Unit.INSTANCE;
}
