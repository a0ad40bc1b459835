// Stand-in for Compose's Alignment.Vertical under the name the device screens give it: the same alignment, a subclass so their lines stand.
package unnamed;

public class VerticalAlign extends VerticalAlignment {
    public VerticalAlign(String name) {
        super(name);
    }
}
