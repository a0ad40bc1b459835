// Stand-in for the library fade and scale animator of a view, which AlphaScaleUpdateListener updates.
package unnamed;

import android.view.View;

public class FadeScaleDelegate extends ViewDelegate {
    public FadeScaleDelegate(View view) {
        super(view);
    }
}
