package unnamed;

/** The bottom sheet's measure policy (kind 2); no sheet is measured in this build. */
public final class SheetMeasureLambda implements MeasurePolicy {
    public final StateValue sheetState;
    public final AnchorCalculator calculator;
    public final SheetAnimator animator;
    public final StateValue visibleState;
    public final int kind;

    public SheetMeasureLambda(StateValue sheetState, AnchorCalculator calculator, SheetAnimator animator, StateValue visibleState, int kind) {
        this.sheetState = sheetState;
        this.calculator = calculator;
        this.animator = animator;
        this.visibleState = visibleState;
        this.kind = kind;
    }
}
