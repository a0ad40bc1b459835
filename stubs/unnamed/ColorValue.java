// Stand-in for Compose UI's Color (packed value).
package unnamed;

public final class ColorValue {
    public static final int DEFAULT_BITS = 0;
    public static final long UNSPECIFIED = 16L;
    public static final long defaultValue = UNSPECIFIED;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
