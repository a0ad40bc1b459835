package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The recording screen's lifecycle effect (kind 28): while the screen shows, the player pauses
 * when the app leaves the foreground; leaving the composition removes the observer.
 */
public final class LifecycleObserverEffect implements Function1 {
    public final LifecycleOwner owner;
    public final RecordingViewModel viewModel;
    public final int kind;

    public LifecycleObserverEffect(LifecycleOwner owner, RecordingViewModel viewModel, int kind) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onStop(LifecycleOwner source) {
                viewModel.pause();
            }
        };
        owner.getLifecycle().addObserver(observer);
        return (Function0) () -> {
            owner.getLifecycle().removeObserver(observer);
            return kotlin.Unit.INSTANCE;
        };
    }
}
