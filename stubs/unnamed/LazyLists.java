// Stand-in for Compose foundation's LazyColumn: the list content is not composed here.
package unnamed;

public final class LazyLists {
    public static void column(Modifier modifier, ListState state, Object contentPadding, Object padding, Object reverse,
            Object arrangement, Object horizontalAlignment, Object flingBehavior, Object behavior, Object a, Object b,
            Object c, Object d, Object e, Object f, ComposableHolder content, Composer composer, int changed,
            int changed1, int defaults) {
    }
}
