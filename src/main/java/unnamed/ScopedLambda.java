package unnamed;

import kotlin.Unit;

/** The login screen's actions on its view model: 0 asks for a code, 1 signs in with Google. */
public final class ScopedLambda implements NoArgCallback {
    public final DeviceViewModel viewModel;
    public final int kind;

    public ScopedLambda(DeviceViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            viewModel.requestCode();
        } else {
            viewModel.googleLogin();
        }
        return Unit.INSTANCE;
    }
}
