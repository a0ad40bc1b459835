package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4: the sync card's action, dispatched to the captures' view model. The permission launcher and the
 * context are held with it; the view model's sync asks for nothing more.
 */
public final class x3 implements Function1 {
    public final bv3 launcher;
    public final Context context;
    public final PicturesViewModel viewModel;
    public final int kind;

    public x3(bv3 launcher, Context context, PicturesViewModel viewModel, int kind) {
        this.launcher = launcher;
        this.context = context;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object action) {
        viewModel.dispatchAction((UiAction) action);
        return Unit.INSTANCE;
    }
}
