// Stand-in for androidx.activity's edge-to-edge implementation before API 35: draws behind the bars with the styles' scrims.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LegacySplashPainter implements SplashMarker {
    public void setUp(ThemeSpec statusBarStyle, ThemeSpec navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
    }

    /** Lets content go under the display cutout. */
    public void applyToWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
