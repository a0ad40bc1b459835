// Stand-in for Compose's Alignment.Horizontal under the name the device screens give it: the same alignment, a subclass so their lines stand.
package unnamed;

public class HorizontalAlign extends HorizontalAlignment {
    public HorizontalAlign(String name) {
        super(name);
    }
}
