package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import org.koin.java.KoinJavaComponent;

/**
 * The captures screen's callbacks with an argument: kind 0 shares a capture (its file fetched into the share
 * folder as a FileProvider URI, SuspendPredicate kind 3, off the main thread, then sent through the system's
 * chooser from the activity shown, MultiTaskSuspendLambda kind 0); kind 1 takes the Wi-Fi permissions' result and
 * syncs once they are all granted.
 */
public final class ak0 implements Function1 {
    public final PicturesViewModel viewModel;
    public final int kind;

    public ak0(PicturesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            ShareRequest request = ((CaptureItem) arg).shareRequest();
            ActivityObserverRegistrar activities = KoinJavaComponent.get(ActivityObserverRegistrar.class);
            ShareHost host = new ShareHost(new ShareActivity(activities.lastObserver.activity));
            ViewModelHolder.launchTask(viewModel, new MultiTaskSuspendLambda(host, request, null, 0), null, (Function1<Object, Object>) completion ->
                    CoroutineBuildersKt.withContext(Dispatchers.getIO(), new SuspendPredicate(request, viewModel, null, 3), (Continuation) completion), 8);
        } else if (!((Map<?, ?>) arg).containsValue(Boolean.FALSE)) {
            viewModel.dispatchAction(UiAction.SYNC);
        }
        return Unit.INSTANCE;
    }
}
