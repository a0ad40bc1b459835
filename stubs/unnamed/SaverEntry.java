// Stand-in for Compose's Saver: the restore half that the text savers call.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SaverEntry {
    public final Function1 restore;

    public SaverEntry(Function1 restore) {
        this.restore = restore;
    }
}
