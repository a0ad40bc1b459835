// Stand-in for Compose's Alignment.Horizontal.
package unnamed;

/**
 * Only a name here; Compose's Alignment.Horizontal computes offsets through align.
 */
public class HorizontalAlignment {
    public final String name;

    public HorizontalAlignment(String name) {
        this.name = name;
    }

    public HorizontalAlignment() {
        this("");
    }
}
