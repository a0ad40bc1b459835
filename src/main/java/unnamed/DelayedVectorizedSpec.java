/*
 * Wraps another vectorized animation spec so that it starts a fixed number of nanoseconds later.
 * Every time-based query goes to the delegate once the delay has passed, with the delay removed
 * from the time the delegate sees.
 */
package unnamed;

public final class DelayedVectorizedSpec implements VectorizedSpec {
    public final VectorizedSpec delegate;
    /**
     * Nanoseconds before the delegate starts; play time is compared with a strict less-than, so at
     * exactly this time the delegate is queried at time zero.
     */
    public final long delayNanos;

    public DelayedVectorizedSpec(VectorizedSpec delegate, long delayNanos) {
        this.delegate = delegate;
        this.delayNanos = delayNanos;
    }

    @Override // unnamed.VectorizedSpec
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override // unnamed.VectorizedSpec
    public final long getDurationNanos(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        // For example, a 300 ms delegate with a 100 ms delay reports 400 ms, expressed in
        // nanoseconds.
        return this.delayNanos + this.delegate.getDurationNanos(animationVector, animationVector2, animationVector3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedVectorizedSpec)) {
            return false;
        }
        DelayedVectorizedSpec delayedVectorizedSpec = (DelayedVectorizedSpec) obj;
        // Equality and hashCode both use the delay and the delegate, so two wrappers around equal
        // specs with the same delay compare equal.
        return delayedVectorizedSpec.delayNanos == this.delayNanos && CharUtils.areEqual(delayedVectorizedSpec.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.delayNanos) + (this.delegate.hashCode() * 31);
    }

    @Override // unnamed.VectorizedSpec
    public final AnimationVector getValueFromNanos(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        long j2 = this.delayNanos;
        // Until the delay has passed, the initial value is returned unchanged. After that, the
        // delegate sees time counted from the end of the delay.
        return j < j2 ? animationVector : this.delegate.getValueFromNanos(j - j2, animationVector, animationVector2, animationVector3);
    }

    @Override // unnamed.VectorizedSpec
    public final AnimationVector getVelocityFromNanos(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        long j2 = this.delayNanos;
        // During the delay, the initial velocity is returned instead of the delegate's velocity.
        return j < j2 ? animationVector3 : this.delegate.getVelocityFromNanos(j - j2, animationVector, animationVector2, animationVector3);
    }
}
