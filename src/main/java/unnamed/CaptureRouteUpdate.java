/*
 * Keeps a PicturesViewModel so that invoking it repeats CaptureComposables.CaptureRoute on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CaptureRoute's restart block (kind 2): runs it again with its view model. */
public final class CaptureRouteUpdate implements Function2 {
    public final PicturesViewModel viewModel;
    public final int changed;
    public final int kind;

    public CaptureRouteUpdate(PicturesViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer is cast to rk2, and changed goes on with bit 1 set.
        CaptureComposables.CaptureRoute(viewModel, (rk2) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
