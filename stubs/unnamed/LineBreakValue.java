// Stand-in for Compose UI's LineBreak (an int value class).
package unnamed;

public final class LineBreakValue {
    public final int value;

    public LineBreakValue(int value) {
        this.value = value;
    }
}
