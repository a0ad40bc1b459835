// Stand-in for Compose foundation's InsetsPaddingValues: the insets as padding in dp.
package unnamed;

public final class InsetsPadding {
    public final InsetsSource insets;
    public final SlotMeasureScope scope;

    public InsetsPadding(InsetsSource insets, SlotMeasureScope scope) {
        this.insets = insets;
        this.scope = scope;
    }

    public float top() {
        return scope.toDp(insets.top(scope));
    }

    public float bottom() {
        return scope.toDp(insets.bottom(scope));
    }
}
