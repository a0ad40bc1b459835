/*
 * Builds a disposable effect: invoking it registers observers and returns a Function0 that removes
 * them again. Which set it registers depends only on whether viewModel is null, not on kind. With
 * a view model it adds one lifecycle observer. Without one it adds a lifecycle observer and
 * component callbacks, which call whatever callback each MutableState holds at the moment the
 * event arrives.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The screens' lifecycle effects. The recording screen's (kind 28): while the screen shows, the
 * player pauses when the app leaves the foreground. The translator's (no view model): the app
 * coming to the foreground, going to the background and a memory warning reach their callbacks.
 * Leaving the composition removes the observers.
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

    public Context context;
    public MutableState onForeground;
    public MutableState onBackground;
    public MutableState onMemoryWarning;

    public LifecycleObserverEffect(LifecycleOwner owner, Context context, MutableState onForeground, MutableState onBackground,
            MutableState onMemoryWarning) {
        // Chains to the first constructor with no view model, which is what sends invoke to
        // observeApp.
        this(owner, null, 0);
        this.context = context;
        this.onForeground = onForeground;
        this.onBackground = onBackground;
        this.onMemoryWarning = onMemoryWarning;
    }

    @Override
    public Object invoke(Object effectScope) {
        if (viewModel == null) {
            return observeApp();
        }
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onStop(LifecycleOwner source) {
                viewModel.pause();
            }
        };
        // Adding the observer replays only the events up to the owner's current state, so pause
        // runs on a later stop, never at registration.
        owner.getLifecycle().addObserver(observer);
        return (Function0) () -> {
            owner.getLifecycle().removeObserver(observer);
            return kotlin.Unit.INSTANCE;
        };
    }

    private Object observeApp() {
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner source) {
                ((Callback) onForeground.getValue()).invoke();
            }

            @Override
            public void onStop(LifecycleOwner source) {
                ((Callback) onBackground.getValue()).invoke();
            }
        };
        ComponentCallbacks2 memory = new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                // TRIM_MEMORY_RUNNING_LOW is 10, so level 5 does nothing, while 15 and 20 both
                // fire the warning; 20 arrives when the app's UI is hidden.
                if (level >= TRIM_MEMORY_RUNNING_LOW) {
                    ((Callback) onMemoryWarning.getValue()).invoke();
                }
            }

            // The interface requires this method; configuration changes trigger nothing.
            @Override
            public void onConfigurationChanged(Configuration configuration) {
            }

            @Override
            public void onLowMemory() {
                ((Callback) onMemoryWarning.getValue()).invoke();
            }
        };
        // If the owner is already started, the observer gets onStart straight away, so
        // onForeground runs once at registration.
        owner.getLifecycle().addObserver(observer);
        context.registerComponentCallbacks(memory);
        // The disposer undoes both registrations; unless the effect runs it on leaving, the
        // callbacks keep firing.
        return (Function0) () -> {
            owner.getLifecycle().removeObserver(observer);
            context.unregisterComponentCallbacks(memory);
            return kotlin.Unit.INSTANCE;
        };
    }
}
