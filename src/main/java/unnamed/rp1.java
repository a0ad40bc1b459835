package unnamed;

import kotlin.Unit;

/**
 * The device detail screen's actions on its view model: kind 0 unpairs the device, 1 refreshes it.
 */
public final class rp1 implements NoArgCallback {
    public final DeviceDetailViewModel viewModel;
    public final int kind;

    public rp1(DeviceDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            viewModel.unpair();
        } else {
            viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
