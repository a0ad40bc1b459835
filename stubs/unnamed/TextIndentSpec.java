// Stand-in for Compose UI's TextIndent (first line and rest, packed text units).
package unnamed;

public final class TextIndentSpec {
    public static final TextIndentSpec NONE = new TextIndentSpec(0L, 0L);
    public final long firstLine;
    public final long restLine;

    public TextIndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
