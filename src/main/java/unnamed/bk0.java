package unnamed;

import kotlin.Unit;

/**
 * The captures screen's callbacks on its view model: kind 1 (info) and kind 0 (the sheet closed) load the
 * synchronised pictures again from their first page.
 */
public final class bk0 implements bj2 {
    public final PicturesViewModel viewModel;
    public final int kind;

    public bk0(PicturesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        viewModel.viewModelDelegate.refresh();
        return Unit.INSTANCE;
    }
}
