// Stand-in for Compose UI's key hash setter helper.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionHelpers {
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer updater) {
        NodeUpdater.setKeyHash(hash, composer, setter);
    }
}
