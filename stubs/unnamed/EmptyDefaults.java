// Stand-in for the holder of a library's empty marker.
package unnamed;

public final class EmptyDefaults {
    public static final Empty INSTANCE = new Empty();
}
