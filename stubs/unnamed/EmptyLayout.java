// Stand-in for an empty Layout: a node with its modifier and no content.
package unnamed;

public final class EmptyLayout {
    public static void place(Composer composer, Modifier modifier) {
        Layouts.emit(composer, modifier, null);
    }
}
