/*
 * A semantics block for the bottom sheet that keeps an AnchorCalculator and a kind but leaves the
 * receiver untouched, returning Unit on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The bottom sheet's semantics (kind 2); it adds none here. */
public final class SheetSemanticsLambda implements Function1 {
    public final AnchorCalculator calculator;
    public final int kind;

    public SheetSemanticsLambda(AnchorCalculator calculator, int kind) {
        this.calculator = calculator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
