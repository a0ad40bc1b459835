// Stand-in for Compose foundation's LazyColumn under its own name.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LazyDslKt {
    public static void LazyColumn(ModifierFactory modifier, ScrollPositionState state, Object contentPadding, boolean reverse, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScroll, Object overscroll, Function1 content, Composer composer, int changed,
            int defaults) {
        // Composes every item, unlike Compose's LazyColumn, which composes visible items only.
        LazyLists.column(modifier, state, contentPadding, reverse, arrangement, alignment, flingBehavior, userScroll, overscroll, content,
                composer, changed, defaults);
    }
}
