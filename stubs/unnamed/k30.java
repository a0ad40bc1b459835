// Stand-in for Compose's Alignment.Vertical under its minified name: the same alignment, a subclass so the screens' lines stand.
package unnamed;

public class k30 extends VerticalAlign {
    public k30(String name) {
        super(name);
    }
}
