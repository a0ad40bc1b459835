// Stand-in for Compose's Saver of a packed value (offset): its restore half.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SaverPair {
    public final Function1 restore;

    public SaverPair(Function1 restore) {
        this.restore = restore;
    }
}
