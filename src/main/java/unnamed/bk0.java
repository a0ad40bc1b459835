package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The captures screen's callbacks on its view model: kind 1 (info) and kind 0 (the sheet closed) load the
 * synchronised pictures again from their first page.
 */
public final class bk0 implements Function0 {
    public final PicturesViewModel viewModel;
    public final int kind;

    public bk0(PicturesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.viewModelDelegate.refresh();
        return Unit.INSTANCE;
    }
}
