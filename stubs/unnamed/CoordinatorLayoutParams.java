// Stand-in for CoordinatorLayout's layout params, which CoordinatorBehavior is attached to.
package unnamed;

import android.view.ViewGroup;

public class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public CoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }
}
