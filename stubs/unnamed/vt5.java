// Stand-in for Compose's boolean semantics setter (selected) under its minified name.
package unnamed;

public final class vt5 {
    public static final PropertyKey SELECTED = new PropertyKey("Selected");

    public static void j(xt5 receiver, boolean selected) {
        receiver.set(SELECTED, selected);
    }
}
