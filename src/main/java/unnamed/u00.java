package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that need nothing but their argument, by kind: 20 is the captures sheet's default
 * share, which shares nothing, and 21 draws a progress bar's stop indicator, which the stand-in
 * does not draw.
 */
public final class u00 implements Function1 {
    public final int kind;

    public u00(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
