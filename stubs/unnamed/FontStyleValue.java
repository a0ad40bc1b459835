// Stand-in for Compose UI's FontStyle (an int value class).
package unnamed;

public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
