// Stand-in for Compose's Arrangement.Horizontal.
package unnamed;

public class HorizontalArrangement {
    public final String name;

    public HorizontalArrangement(String name) {
        this.name = name;
    }
}
