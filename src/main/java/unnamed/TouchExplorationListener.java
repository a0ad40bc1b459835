/*
 * Accessibility listener that, when touch exploration turns on, calls into one of two Material
 * hide-on-scroll behaviors for a given child view. Kind 0 selects the bottom-view behavior; any
 * other kind selects the general one.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int kind;
    public final CoordinatorBehavior behavior;
    public final View child;

    /**
     * behavior must be the class that matches kind, because it is cast on each callback.
     */
    public TouchExplorationListener(CoordinatorBehavior hideViewOnScrollBehavior, View view, int i) {
        this.kind = i;
        this.behavior = hideViewOnScrollBehavior;
        this.child = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        int i = this.kind;
        View view = this.child;
        CoordinatorBehavior coordinatorBehavior = this.behavior;
        switch (i) {
            case 0: {
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) coordinatorBehavior;
                // Acts only when exploration is enabled and j equals 1, then calls r on the child.
                // Disabling exploration does nothing.
                if (z && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.r(view);
                }
                return;
            }
            default: {
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) coordinatorBehavior;
                // Same check for the general behavior, which calls s instead.
                if (z && hideViewOnScrollBehavior.j == 1) {
                    hideViewOnScrollBehavior.s(view);
                }
                return;
            }
        }
    }
}
