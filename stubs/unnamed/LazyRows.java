// Stand-in for Compose foundation's LazyRow: the row content is not composed here.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyRows {
    public static void row(ModifierFactory modifier, Object state, PaddingValues contentPadding, boolean reverse,
            SpacedArrangement arrangement, Object alignment, Object flingBehavior, boolean userScroll, Object overscroll,
            Function1 content, Composer composer, int changed, int defaults) {
    }
}
