/*
 * One TwoArgLambda class that serves four callbacks, picked by the constructor used. Variants 0 to
 * 2 re-run a composable: invoke casts the stored arguments back and passes them with the composer
 * to ConversationsScreen, a dialog or a filter panel. Variant 3 is a scaffold measuring pass. It
 * measures the top bar, snackbar, floating button, bottom bar and content slots, computes the
 * button's position and the snackbar's offset, and publishes the content padding. It then returns
 * a full-size layout whose placement is done by ScaffoldPlacer. The numbered fields are stored in
 * a different order per constructor, so each branch reads them by position, not by name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLambda implements TwoArgLambda {
    /**
     * Set only by the constructors: 0 for the conversations screen, 1 for the dialog, 2 for the
     * filter panel and 3 for the scaffold layout, which is the default branch.
     */
    public final int variant;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    /**
     * Variants 1 and 2 pass mode|1 as update flags, variant 0 passes mode as the last argument,
     * and variant 3 uses it to choose the button's position.
     */
    public final int mode;

    /**
     * In variant 2, arg0 holds the size source and arg1 holds the filter, which is the reverse of
     * the parameter order.
     */
    public ScaffoldLambda(ConversationFilter arg1, LayoutSizeSource arg0, TwoArgLambda arg2, Function3 arg3,
                          TwoArgLambda arg4, TwoArgLambda arg5, Function3 arg6, int mode) {
        variant = 2;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.mode = mode;
    }

    public ScaffoldLambda(Modifier arg0, TwoArgLambda arg1, TwoArgLambda arg2, TwoArgLambda arg3, Shape arg4,
                          SurfaceColors arg5, ComposableHolder arg6, int mode) {
        variant = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.mode = mode;
    }

    public ScaffoldLambda(InsetsSource arg0, TwoArgLambda arg1, TwoArgLambda arg2, TwoArgLambda arg3, int mode,
                          TwoArgLambda arg4, PaddingHolder arg5, TwoArgLambda arg6) {
        variant = 3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.mode = mode;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    public ScaffoldLambda(ConversationUiState arg0, ConversationFilter arg1, ConversationListState arg2, ConversationActions arg3,
                          Function0 arg4, Function1 arg5, Function1 arg6, int changed, int mode) {
        variant = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit done = Unit.INSTANCE;
        int mode = this.mode;
        Object arg6 = this.arg6;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (variant) {
            case 0:
                {
                    ConversationUiState uiState = (ConversationUiState) arg0;
                    ConversationFilter filter = (ConversationFilter) arg1;
                    ConversationListState actions = (ConversationListState) arg2;
                    ConversationActions host = (ConversationActions) arg3;
                    Function0 callback = (Function0) arg4;
                    Function1 function = (Function1) arg5;
                    Function1 function1 = (Function1) arg6;
                    // The cast of second that follows throws unless second is an Integer; its
                    // value is not read.
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    // This branch takes its update flags from the fixed value given to
                    // ChangedFlags.update and passes mode separately.
                    ConversationScreenKt.ConversationsScreen(uiState, filter, actions, host, callback, function, function1, (rk2) composer,
                            ChangedFlags.update(73), this.mode);
                    return done;
                }
            case 1:
                {
                    Modifier2 modifier = (Modifier2) arg0;
                    TwoArgLambda title = (TwoArgLambda) arg1;
                    TwoArgLambda text = (TwoArgLambda) arg2;
                    TwoArgLambda actions = (TwoArgLambda) arg3;
                    Shape shape = (Shape) arg4;
                    SurfaceColors colors = (SurfaceColors) arg5;
                    ComposableHolder content = (ComposableHolder) arg6;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    DialogComponents.dialog(modifier, title, text, actions, shape, colors, content, composer, ChangedFlags.update(mode | 1));
                    return done;
                }
            case 2:
                {
                    ConversationFilter filter = (ConversationFilter) arg1;
                    LayoutSizeSource sizeSource = (LayoutSizeSource) arg0;
                    TwoArgLambda header = (TwoArgLambda) arg2;
                    Function3 function = (Function3) arg3;
                    TwoArgLambda body = (TwoArgLambda) arg4;
                    TwoArgLambda footer = (TwoArgLambda) arg5;
                    Function3 function1 = (Function3) arg6;
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    FilterComponents.filterPanel(filter, sizeSource, header, function, body, footer, function1, composer,
                            ChangedFlags.update(mode | 1));
                    return done;
                }
            default:
                {
                    InsetsSource insets = (InsetsSource) arg0;
                    TwoArgLambda topBar = (TwoArgLambda) arg1;
                    TwoArgLambda snackbar = (TwoArgLambda) arg2;
                    TwoArgLambda fab = (TwoArgLambda) arg3;
                    TwoArgLambda bottomBar = (TwoArgLambda) arg4;
                    PaddingHolder paddingHolder = (PaddingHolder) arg5;
                    TwoArgLambda content = (TwoArgLambda) arg6;
                    SlotMeasureScope scope = (SlotMeasureScope) first;
                    PackedConstraints constraints = (PackedConstraints) second;
                    // The layout takes the maximum width and height of the incoming constraints.
                    int layoutWidth = PackedConstraints.maxWidth(constraints.value);
                    int layoutHeight = PackedConstraints.maxHeight(constraints.value);
                    // The derived constraints are used to measure the top bar, bottom bar and
                    // content as they are.
                    long looseConstraints = PackedConstraints.copy(constraints.value, 0, 0, 0, 0, 10);
                    int leftInset = insets.left(scope, scope.getLayoutDirection());
                    int rightInset = insets.right(scope, scope.getLayoutDirection());
                    int bottomInset = insets.bottom(scope);
                    MeasuredNode topBarNode = ((MeasurableNode) ListHelpers.first(scope.composeSlot(topBar, ScaffoldSlot.TopBar)))
                            .measure(looseConstraints);
                    MeasurableNode snackbarMeasurable = (MeasurableNode) ListHelpers.first(scope.composeSlot(snackbar, ScaffoldSlot.Snackbar));
                    // The snackbar and button are measured with constraints reduced by both side
                    // insets and the bottom inset. For example, insets left 10, right 20 and
                    // bottom 30 give offsets of -30 across and -30 down.
                    int horizontalOffset = -leftInset - rightInset;
                    int verticalOffset = -bottomInset;
                    int bottomBarMissing = 1;
                    MeasuredNode snackbarNode = snackbarMeasurable.measure(
                            ConstraintHelpers.offset(horizontalOffset, verticalOffset, looseConstraints));
                    MeasuredNode fabNode = ((MeasurableNode) ListHelpers.first(scope.composeSlot(fab, ScaffoldSlot.Fab)))
                            .measure(ConstraintHelpers.offset(horizontalOffset, verticalOffset, looseConstraints));
                    int fabWidth = fabNode.width;
                    FabSlot fabPlacement;
                    // A 0 by 0 button counts as absent, which leaves fabPlacement null and later
                    // fabOffset null.
                    if (fabWidth == 0 && fabNode.height == 0) {
                        fabPlacement = null;
                    } else {
                        int fabHeight = fabNode.height;
                        qd3 ltr = qd3.Ltr;
                        int fabLeft;
                        // Mode 0 places the button at the start, 2 and 3 at the end, anything else centred.
                        if (mode == 0) {
                            // Example with width 1080, button 150 and no insets, if 16 converts to
                            // 42 px: the start position is 42, the end position is
                            // 1080-42-150=888, and the centred position is (1080-150)/2=465.
                            fabLeft = scope.getLayoutDirection() == ltr
                                    ? scope.toPx(16.0F) + leftInset
                                    : layoutWidth - scope.toPx(16.0F) - fabWidth - rightInset;
                        } else {
                            fabLeft = mode == 2 || mode == 3
                                    ? scope.getLayoutDirection() == ltr
                                            ? layoutWidth - scope.toPx(16.0F) - fabWidth - rightInset
                                            : scope.toPx(16.0F) + leftInset
                                    : (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                        }
                        fabPlacement = new FabSlot(fabLeft, fabHeight, 2);
                    }
                    MeasuredNode bottomBarNode = ((MeasurableNode) ListHelpers.first(scope.composeSlot(bottomBar, ScaffoldSlot.BottomBar)))
                            .measure(looseConstraints);
                    int bottomBarWidth = bottomBarNode.width;
                    int snackbarOffset = 0;
                    // A 0 by 0 bottom bar counts as missing.
                    if (bottomBarWidth != 0 || bottomBarNode.height != 0) {
                        bottomBarMissing = 0;
                    }
                    Integer fabOffset;
                    if (fabPlacement != null) {
                        int placementHeight = fabPlacement.height;
                        int offset;
                        int spacing;
                        // With a bottom bar and a mode other than 3, the offset is bar height +
                        // button height + 16 px. Otherwise it is 16 px + button height + bottom
                        // inset. For example, a bar of 168 and a button of 150 with 42 px give
                        // 360.
                        if (bottomBarMissing == 0 && mode != 3) {
                            offset = bottomBarNode.height + placementHeight;
                            spacing = scope.toPx(16.0F);
                        } else {
                            offset = scope.toPx(16.0F) + placementHeight;
                            spacing = insets.bottom(scope);
                        }
                        fabOffset = spacing + offset;
                    } else {
                        fabOffset = null;
                    }
                    int snackbarHeight = snackbarNode.height;
                    // The snackbar sits above the button if there is one, otherwise above the
                    // bottom bar, otherwise above the bottom inset. A zero-height snackbar keeps
                    // offset 0. For example, fabOffset 360 and snackbar height 100 give 460.
                    if (snackbarHeight != 0) {
                        int base;
                        if (fabOffset != null) {
                            base = fabOffset;
                        } else {
                            Integer bottomBarHeight = bottomBarNode.height;
                            if (bottomBarMissing != 0) {
                                bottomBarHeight = null;
                            }
                            base = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.bottom(scope);
                        }
                        snackbarOffset = base + snackbarHeight;
                    }
                    InsetsPadding insetsPadding = new InsetsPadding(insets, scope);
                    // The top padding is the top bar's height when it has a size, otherwise the
                    // top inset. The bottom padding is the bar's height or the bottom inset in the
                    // same way, and start and end come from the insets for the current layout
                    // direction.
                    float top = topBarNode.width == 0 && topBarNode.height == 0
                            ? insetsPadding.top()
                            : scope.toDp(topBarNode.height);
                    float bottom = bottomBarMissing != 0 ? insetsPadding.bottom() : scope.toDp(bottomBarNode.height);
                    float start = PaddingHelpers.start(insetsPadding, scope.getLayoutDirection());
                    float end = PaddingHelpers.end(insetsPadding, scope.getLayoutDirection());
                    PaddingValuesImpl padding = new PaddingValuesImpl(start, top, end, bottom);
                    // The padding is stored before the content slot is composed and measured, so
                    // the content composed next sees the padding of this pass.
                    paddingHolder.padding.setValue(padding);
                    MeasuredNode contentNode = ((MeasurableNode) ListHelpers.first(scope.composeSlot(content, ScaffoldSlot.MainContent)))
                            .measure(looseConstraints);
                    // ScaffoldPlacer receives every measured node and computed offset and
                    // positions them when the layout is placed.
                    ScaffoldPlacer placer = new ScaffoldPlacer(contentNode, topBarNode, snackbarNode, layoutWidth, insets, scope,
                            layoutHeight, snackbarOffset, bottomBarNode, fabPlacement, fabNode, fabOffset);
                    return scope.layout(layoutWidth, layoutHeight, EmptyMapValue.INSTANCE, placer);
                }
        }
    }
}
