// Stand-in for Compose UI's TextRange (start and end packed in a long).
package unnamed;

public final class TextRangeValue {
    public final long packedValue;

    public TextRangeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
