/*
 * Drives a view's alpha or scale from a ValueAnimator. On each update it reads the animator's
 * current value as a Float. Depending on the mode fixed at construction, it writes that value to
 * target.view's alpha (mode 0) or to both its X and Y scale (any other mode).
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects alpha; every other value selects uniform scaling.
     */
    public final int mode;
    public final FadeScaleDelegate target;

    public AlphaScaleUpdateListener(FadeScaleDelegate delegate, int mode) {
        super();
        this.mode = mode;
        this.target = delegate;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        ViewDelegate target = this.target;
        switch (mode) {
            case 0: {
                float alpha = (Float) valueAnimator.getAnimatedValue();
                target.view.setAlpha(alpha);
                return;
            }
            default: {
                // The animator must produce Float values or this cast fails; the same value goes
                // to both axes, so the view keeps its aspect ratio.
                float scale = (Float) valueAnimator.getAnimatedValue();
                View view = target.view;
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            }
        }
    }
}
