// Stand-in for the library view holder whose view AlphaScaleUpdateListener animates.
package unnamed;

import android.view.View;

public class ViewDelegate {
    public final View view;

    public ViewDelegate(View view) {
        this.view = view;
    }
}
