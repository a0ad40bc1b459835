// Stand-in for androidx.activity's enableEdgeToEdge body: applies the bar styles to the activity's window.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class SplashController implements Runnable {
    public final LegacySplashPainter painter;
    public final ThemeSpec statusBarStyle;
    public final ThemeSpec navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public SplashController(LegacySplashPainter painter, ThemeSpec statusBarStyle, ThemeSpec navigationBarStyle,
            Activity activity, View view, int kind) {
        this.painter = painter;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        painter.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(view.getResources()), navigationBarStyle.isDark(view.getResources()));
    }
}
