// Stand-in for Compose UI's TextAlign (an int value class).
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
