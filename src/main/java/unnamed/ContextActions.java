package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Kind 21: the translator comes to the foreground: it is ready again, active while the microphone is allowed, and checks
 * what the chosen languages miss again (its event signal), so that models installed meanwhile show.
 */
public final class ContextActions implements Callback {
    public final Context context;
    public final TranslatorViewModel viewModel;
    public final int kind;

    public ContextActions(Context context, TranslatorViewModel viewModel, int kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        viewModel.isReady = true;
        viewModel.setActive(context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
        viewModel.eventChannel.tryEmit(kotlin.Unit.INSTANCE);
    }
}
