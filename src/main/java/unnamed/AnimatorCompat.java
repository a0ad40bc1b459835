/*
 * Static animator helpers: one reads the total duration, the other seeks play time and only
 * accepts an AnimatorSet.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorCompat {
    public static long getTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }

    public static void setCurrentPlayTime(Animator animator, long l) {
        ((AnimatorSet)animator).setCurrentPlayTime(l);
    }
}
