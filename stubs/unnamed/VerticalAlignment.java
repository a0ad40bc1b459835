// Stand-in for Compose's Alignment.Vertical.
package unnamed;

public final class VerticalAlignment {
    public final String name;

    public VerticalAlignment(String name) {
        this.name = name;
    }

    public VerticalAlignment() {
        this("");
    }
}
