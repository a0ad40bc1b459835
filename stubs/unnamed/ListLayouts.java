// Stand-in for Compose foundation's LazyColumn as the constraint content calls it: the list content is not composed here.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListLayouts {
    public static void column(ModifierFactory modifier, Object state, Object contentPadding, boolean reverse, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScroll, Object overscroll, Function1 content, Composer composer,
            int changed, int defaults) {
    }
}
