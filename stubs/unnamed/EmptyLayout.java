// Stand-in for an empty Layout: a node with its modifier and no content.
package unnamed;

public final class EmptyLayout {
    public static void place(Composer composer, ModifierFactory modifier) {
        Layouts.emit(composer, modifier, null);
    }
}
