/*
 * Reruns the CaptureList composable with the arguments it captured, for use as a restart block.
 * invoke casts the composer argument to rk2. It sets the low bit of the stored changed flags and
 * passes them through ChangedFlags.update. The force argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** CaptureList's restart block (kind 1): runs it again with its arguments. */
public final class z80 implements Function2 {
    public final PictureLoaderConfig ui;
    public final boolean isSynchronising;
    public final boolean isLoading;
    public final Function1 onPictureClick;
    public final Function1 onPictureLongClick;
    public final int changed;
    public final int kind;

    public z80(PictureLoaderConfig ui, boolean isSynchronising, boolean isLoading, Function1 onPictureClick,
            Function1 onPictureLongClick, int changed, int kind) {
        this.ui = ui;
        this.isSynchronising = isSynchronising;
        this.isLoading = isLoading;
        this.onPictureClick = onPictureClick;
        this.onPictureLongClick = onPictureLongClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The call gets the same five arguments that were stored at construction. Only the flags
        // are rebuilt, by OR-ing 1 into changed before ChangedFlags.update.
        CaptureComposables.CaptureList(ui, isSynchronising, isLoading, onPictureClick, onPictureLongClick, (rk2) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
