/*
 * Reacts to an activity's lifecycle events in one of two modes chosen by kind. Mode 0 cancels
 * pending input events on the window's decor view when the activity stops. Any other kind releases
 * the activity's content context, its model store and its draw callbacks when the activity is
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    /**
     * Selects the behavior: 0 handles ON_STOP, and every other value handles ON_DESTROY.
     */
    public final int kind;
    public final HostActivity activity;

    public ActivityLifecycleObserver(HostActivity hostActivity, int i) {
        this.kind = i;
        this.activity = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView returns null while no decor view has been created, so nothing
                    // is cancelled then and no decor view is forced into existence.
                    View decorView = window != null ? window.peekDecorView() : null;
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                    }
                }
                break;
            default:
                // Releases the context, the stored view models and the draw callbacks once destroyed.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.contentHolder.context = null;
                    // During a configuration change the model store is kept so the recreated
                    // activity can reuse it; only a final destroy clears it.
                    if (!this.activity.isChangingConfigurations()) {
                        this.activity.getModelStore().clear();
                    }
                    ActivityCallbacks contentCallback = activity.callbacks;
                    Activity hostActivity = contentCallback.activity;
                    // The callbacks object is removed both as a posted runnable and as a draw
                    // listener, so the decor view keeps no reference to it after destruction.
                    hostActivity.getWindow().getDecorView().removeCallbacks(contentCallback);
                    hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(contentCallback);
                }
                break;
        }
    }
}
