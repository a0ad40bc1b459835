// Stand-in for core-splashscreen's hierarchy listener that, below API 33, watches views added to the decor view.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class HierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
