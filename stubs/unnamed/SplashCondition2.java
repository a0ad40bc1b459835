// Stand-in for core-splashscreen's SplashScreen for an activity: below API 33 its listener watches the decor view.
package unnamed;

import android.app.Activity;

public final class SplashCondition2 {
    public final Activity activity;
    public final Object listener = new HierarchyChangeListener();

    public SplashCondition2(Activity activity) {
        this.activity = activity;
    }
}
