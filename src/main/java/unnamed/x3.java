package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4: the sync card's action on the captures' view model. A sync (sync, sync all, retry) needs the Wi-Fi
 * permissions: with all of them granted (the context tells) it is dispatched at once; otherwise the permission
 * launcher asks for them, and its result callback (ak0 kind 1) syncs once all are granted. Cancel and stop are
 * dispatched as they come.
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
        if (action == UiAction.CANCEL || action == UiAction.STOP) {
            viewModel.dispatchAction((UiAction) action);
            return Unit.INSTANCE;
        }
        for (String permission : PermissionLists.WIFI) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(PermissionLists.WIFI);
                return Unit.INSTANCE;
            }
        }
        viewModel.dispatchAction((UiAction) action);
        return Unit.INSTANCE;
    }
}
