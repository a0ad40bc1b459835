// Stand-in for Compose UI's Offset (packed value).
package unnamed;

public final class OffsetValue {
    /** Offset.Zero. */
    public static final long defaultValue = 0L;
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
