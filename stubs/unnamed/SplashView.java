// Stand-in for androidx.activity's hidden edge-to-edge view: applies the bar styles again when the configuration (night mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class SplashView extends View {
    private final SplashController controller;

    public SplashView(SplashController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        controller.run();
    }
}
