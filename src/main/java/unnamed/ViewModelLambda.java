package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A screen's lifecycle events for its view model; kind 8: the language settings check the packs again when shown. */
public final class ViewModelLambda implements Function1 {
    public final int kind;
    public final TranslatorSettingsViewModel viewModel;

    public ViewModelLambda(int kind, TranslatorSettingsViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object event) {
        // Back from the system's voice settings, a voice may have been installed.
        if (event == Lifecycle.Event.ON_START) {
            viewModel.startLoading();
        }
        return Unit.INSTANCE;
    }
}
