// Stand-in for Compose UI's TextAlign (3 is Center); nothing is laid out here.
package unnamed;

public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
