// Stand-in for Material3's scaffold placement block: it keeps where each slot goes; nothing is drawn, so placing records only these.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaffoldPlacer implements Function1 {
    public final MeasuredNode content;
    public final MeasuredNode topBar;
    public final MeasuredNode snackbar;
    public final int width;
    public final InsetsSource insets;
    public final SlotMeasureScope scope;
    public final int height;
    public final int snackbarOffset;
    public final MeasuredNode bottomBar;
    public final FabSlot fabPlacement;
    public final MeasuredNode fab;
    public final Integer fabOffset;

    public ScaffoldPlacer(MeasuredNode content, MeasuredNode topBar, MeasuredNode snackbar, int width, InsetsSource insets, SlotMeasureScope scope,
            int height, int snackbarOffset, MeasuredNode bottomBar, FabSlot fabPlacement, MeasuredNode fab, Integer fabOffset) {
        this.content = content;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.width = width;
        this.insets = insets;
        this.scope = scope;
        this.height = height;
        this.snackbarOffset = snackbarOffset;
        this.bottomBar = bottomBar;
        this.fabPlacement = fabPlacement;
        this.fab = fab;
        this.fabOffset = fabOffset;
    }

    @Override
    public Object invoke(Object placementScope) {
        // Places nothing and returns Unit, unlike Material3's scaffold, which places the top bar,
        // content, snackbar, FAB and bottom bar here.
        return Unit.INSTANCE;
    }
}
