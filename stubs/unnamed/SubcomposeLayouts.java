// Stand-in for Compose UI's SubcomposeLayout: the lazy layouts that use it are not laid out here.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SubcomposeLayouts {
    public static void layout(SubcomposeState state, ModifierFactory modifier, Function2 measure, Composer composer, int changed) {
    }
}
