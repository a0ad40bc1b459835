// Stand-in for Compose foundation's LazyColumn: the list content is not composed here.
package unnamed;

public final class LazyLists {
    public static void column(ModifierFactory modifier, ListState state, Object contentPadding, Object padding, Object reverse,
            Object arrangement, Object horizontalAlignment, Object flingBehavior, Object behavior, Object a, Object b,
            Object c, Object d, Object e, Object f, ComposableHolder content, Composer composer, int changed,
            int changed1, int defaults) {
    }

    /** LazyColumn with a LazyListScope content: the items are composed in place, in order, under one node. */
    public static void column(ModifierFactory modifier, ScrollPositionState state, Object contentPadding, boolean reverse, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScroll, Object overscroll, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        Layouts.emit(composer, LayoutModifiers.materialize(composer, modifier), () -> {
            LazyListScope scope = new LazyListScope(composer);
            content.invoke(scope);
            if (state != null) {
                state.itemCount = scope.count;
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
