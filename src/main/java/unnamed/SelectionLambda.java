package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Track callbacks that need nothing but the track, by kind. Kind 19 is the library's click on a
 * track's icon, which does nothing more than the row's own click.
 */
public final class SelectionLambda implements Function1 {
    public final int kind;

    public SelectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object track) {
        return Unit.INSTANCE;
    }
}
