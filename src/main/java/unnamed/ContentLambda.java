/*
 * Holds the arguments of one ContentLayout.a call so that the call can be made again. invoke takes
 * a Composer and an Integer, passes every stored field and a recomputed flag value to
 * ContentLayout.a, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements SuspendFunction {
    public final SuspendFunction actionContent;
    public final long containerColor;
    public final long contentColor;
    public final SuspendFunction leadingContent;
    public final ModifierChain modifier;
    public final ShapeSpec shape;
    public final SuspendFunction titleContent;
    public final int tonalElevation;
    public final SuspendFunction trailingContent;
    public final ComposableHolder uiState;
    public final int changed;

    public ContentLambda(ModifierChain modifierChain, SuspendFunction suspendFunction, SuspendFunction suspendFunction2, SuspendFunction suspendFunction3, SuspendFunction suspendFunction4, int i, long j, long j2, ShapeSpec shapeSpec, ComposableHolder composableHolder, int i2) {
        this.modifier = modifierChain;
        this.leadingContent = suspendFunction;
        this.titleContent = suspendFunction2;
        this.trailingContent = suspendFunction3;
        this.actionContent = suspendFunction4;
        this.tonalElevation = i;
        this.containerColor = j;
        this.contentColor = j2;
        this.shape = shapeSpec;
        this.uiState = composableHolder;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast first. The Composer is used, but the Integer is only cast and
        // has getClass called on it, so a null or non-Integer second argument throws before any
        // layout call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set before ChangedFlags.b, so a stored 6 becomes
        // 7. All other arguments go to ContentLayout.a exactly as stored.
        int updatedFlags = ChangedFlags.b(this.changed | 1);
        ModifierChain modifierChain = this.modifier;
        SuspendFunction suspendFunction = this.leadingContent;
        SuspendFunction suspendFunction2 = this.titleContent;
        SuspendFunction suspendFunction3 = this.trailingContent;
        SuspendFunction suspendFunction4 = this.actionContent;
        int i = this.tonalElevation;
        long j = this.containerColor;
        long j2 = this.contentColor;
        ShapeSpec shapeSpec = this.shape;
        ComposableHolder composableHolder = this.uiState;
        ContentLayout.a(modifierChain, suspendFunction, suspendFunction2, suspendFunction3, suspendFunction4, i, j, j2, shapeSpec, composableHolder, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
