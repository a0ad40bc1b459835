/*
 * Animator listener whose kind picks which callback it acts on: kind 0 sets the toggle state's
 * animating flag when an animation starts, and kind 1 clears it when one ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ToggleAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final AnimatingToggle tc;

    public ToggleAnimatorListener(AnimatingToggle tc, int kind) {
        this.kind = kind;
        this.tc = tc;
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        // Every kind except 0 goes to the adapter's empty default at start, so the state is left
        // as it was.
        switch (this.kind) {
            case 0:
                this.tc.state.setAnimating(true);
                return;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        switch (this.kind) {
            case 1:
                this.tc.state.setAnimating(false);
                return;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }
}
