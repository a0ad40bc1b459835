// Stand-in for Compose animation's VectorizedAnimationSpec: an animation of vectors over time in nanoseconds.
package unnamed;

public interface VectorizedSpec {
    boolean isInfinite();

    long getDurationNanos(AnimationVector start, AnimationVector end, AnimationVector startVelocity);

    AnimationVector getValueFromNanos(long time, AnimationVector start, AnimationVector end, AnimationVector startVelocity);

    AnimationVector getVelocityFromNanos(long time, AnimationVector start, AnimationVector end, AnimationVector startVelocity);
}
