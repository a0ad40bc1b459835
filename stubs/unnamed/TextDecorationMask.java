// Stand-in for Compose UI's TextDecoration (an int value class).
package unnamed;

public final class TextDecorationMask {
    public final int value;

    public TextDecorationMask(int value) {
        this.value = value;
    }
}
