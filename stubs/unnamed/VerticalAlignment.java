// Stand-in for Compose's Alignment.Vertical.
package unnamed;

/**
 * Compose's Alignment.Vertical is an interface with align; this only holds a name.
 */
public class VerticalAlignment {
    public final String name;

    public VerticalAlignment(String name) {
        this.name = name;
    }

    public VerticalAlignment() {
        this("");
    }
}
