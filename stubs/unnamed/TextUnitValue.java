// Stand-in for Compose UI's TextUnit (packed value).
package unnamed;

public final class TextUnitValue {
    public static final Object UNITS = new Object();
    public final long packedValue;

    public TextUnitValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
