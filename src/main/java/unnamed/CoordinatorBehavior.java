/*
 * Supplies default implementations for the callbacks a coordinator layout makes on a child's
 * behavior, so a subclass overrides only the hooks it needs. Every boolean hook returns false,
 * insets pass through unchanged, and saved state is the framework's empty marker. Among the void
 * hooks, onNestedScroll is the only one that does anything: it writes into its consumed array.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public void reset() {
    }


    public boolean isDirectTouchable(View child) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public void onViewRemoved(View child) {
    }

    public boolean onRequestDependency(CoordinatorLayout parent, View target, View dependency) {
        return false;
    }

    public boolean isNestedScrollable(View target) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout parent, View child,
                                  View target, int dx, int dy, int[] consumed, int type) {
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View target, int dxConsumed,
                               int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // Adds the leftover distances into consumed, so by default all unconsumed scroll counts as
        // used; with consumed {0, 0}, dxUnconsumed 3 and dyUnconsumed 4, it becomes {3, 4}.
        // consumed needs at least two slots, and dxConsumed is ignored.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public boolean onNestedPreFling(View target, int velocityX, int velocityY) {
        return false;
    }

    public void onStopNestedScroll(View child, View target, int type) {
    }

    public boolean onPrepareInsets(CoordinatorLayout parent, View child, Rect insets) {
        return false;
    }

    public InsetsSnapshot onApplyWindowInsets(CoordinatorLayout parent, View child, InsetsSnapshot insets) {
        // Returns the same snapshot it was given.
        return insets;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onTouchEvent(View parent, MotionEvent ev) {
        return false;
    }

}
