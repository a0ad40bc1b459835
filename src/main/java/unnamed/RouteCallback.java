package unnamed;

import kotlin.Unit;

/** The user section's view-model callbacks: kind 0 opens the account's data, kind 1 loads the consumption again. */
public final class RouteCallback implements NoArgCallback {
    public final ConsumptionViewModel viewModel;
    public final int kind;

    public RouteCallback(ConsumptionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            viewModel.openSettings();
        } else {
            viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
