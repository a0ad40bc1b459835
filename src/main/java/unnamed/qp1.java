package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The device detail screen's lifecycle observer (kind 0): each time the screen starts, the view
 * model queries the device again.
 */
public final class qp1 implements Function1 {
    public final DeviceDetailViewModel viewModel;
    public final int kind;

    public qp1(DeviceDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (event == Lifecycle.Event.ON_START) {
            viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
