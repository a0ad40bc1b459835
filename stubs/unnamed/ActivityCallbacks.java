// Stand-in for ComponentActivity's ReportFullyDrawnExecutor: it would run the tasks posted before the first draw on that
// draw; nothing in the app reports itself fully drawn, so it never holds a task.
package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class ActivityCallbacks implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }

    @Override
    public void onDraw() {
    }
}
