// Stand-in for androidx.activity's edge-to-edge implementation from API 35, where the system draws the bars' backgrounds.
package unnamed;

import android.view.View;
import android.view.Window;

public final class AndroidSplashPainter extends LegacySplashPainter {
    @Override
    public void setUp(ThemeSpec statusBarStyle, ThemeSpec navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
    }
}
