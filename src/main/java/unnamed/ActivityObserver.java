package unnamed;

import android.os.Bundle;

/** Watches one activity's lifecycle for the registrar; it keeps the activity and its saved state. */
public final class ActivityObserver implements androidx.lifecycle.LifecycleObserver {
    public final LifecycleActivity activity;

    public final Bundle savedState;

    public ActivityObserver(LifecycleActivity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }
}
