package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The captures screen's callbacks with an argument: kind 0 (a tile's long click) syncs the captures, kind 1
 * takes the Wi-Fi permissions' result and syncs once they are all granted.
 */
public final class ak0 implements Function1 {
    public final PicturesViewModel viewModel;
    public final int kind;

    public ak0(PicturesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0 || !((Map<?, ?>) arg).containsValue(Boolean.FALSE)) {
            viewModel.dispatchAction(UiAction.SYNC);
        }
        return Unit.INSTANCE;
    }
}
