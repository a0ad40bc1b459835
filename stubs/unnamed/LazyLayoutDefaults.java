// Stand-in for Compose foundation's lazy layout constants.
package unnamed;

public final class LazyLayoutDefaults {
    public static final int marker = 0;
}
