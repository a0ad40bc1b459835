// Stand-in for Compose's Spacer(modifier) under its minified name: a childless node with its modifier.
package unnamed;

public final class om8 {
    public static void b(Composer composer, ModifierFactory modifier) {
        LayoutNodes.emit(composer, modifier);
    }
}
