// Stand-in for Compose UI's Layout under another caller's name: emits one childless LayoutNode that carries a modifier.
package unnamed;

public final class LayoutNodes {
    public static void emit(Composer composer, ModifierFactory modifier) {
        Layouts.emit(composer, modifier, null);
    }
}
