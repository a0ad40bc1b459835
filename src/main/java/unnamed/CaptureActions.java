package unnamed;

import kotlin.Unit;

/** The capture detail's buttons on its view model: kind 0 plays or pauses, 1 deletes, 2 closes. */
public final class CaptureActions implements NoArgCallback {
    public final CaptureViewModel viewModel;
    public final int kind;

    public CaptureActions(CaptureViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            viewModel.play();
        } else if (kind == 1) {
            viewModel.delete();
        } else {
            viewModel.close();
        }
        return Unit.INSTANCE;
    }
}
