// Stand-in for Compose's Updater.set under another minified name the screens use.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeUpdater {
    public static void d(Function2 setter, Composer composer, Object value) {
        NodeUpdater.d(setter, composer, value);
    }
}
