/*
 * Models exponential velocity decay with rate h and stop threshold g: after t seconds velocity is
 * v0·e^(h·t), position is x0 − v0/h + (v0/h)·e^(h·t), and motion ends once speed reaches g.
 * Methods that take elapsed nanoseconds first truncate them to whole milliseconds.
 */
package unnamed;

public final class er implements rb2 {
    public float g;
    public float h;

    /** Variant 4 leaves both fields unset. */
    public er(int variant) {
        // Any variant other than 4 sets g to 0.1 and h to −4.2; variant 4, like the no-argument
        // constructor, leaves both at 0.0.
        switch (variant) {
            case 4:
                return;
            default:
                g = java.lang.Math.max(1e-07F, java.lang.Math.abs(0.1F));
                h = java.lang.Math.max(0.0001F, 1.0F) * -4.2F;
                return;
        }
    }

    /** {@inheritDoc} */
    @Override
    public float a() {
        return this.g;
    }

    /** {@inheritDoc} */
    @Override
    public float b(float startPosition, float startVelocity, long elapsedNanos) {
        long durationMs = elapsedNanos / 1000000L;
        // With v0 = 420 and h = −4.2, v0/h is −100, so the result starts at x0 and approaches x0 +
        // 100 as time grows.
        float v1 = startVelocity / this.h * (float) java.lang.Math.exp(this.h * durationMs / 1000.0F);
        float v2 = startPosition - startVelocity / this.h;
        return v1 + v2;
    }

    /** {@inheritDoc} */
    @Override
    public long d(float velocity) {
        // Gives the time for |velocity| to fall to g: for velocity 10, ln(0.1/10)·1000/−4.2 ≈
        // 1096.5 ms, truncated to 1096 and then scaled to 1,096,000,000 ns.
        long durationNanos = (long) ((float) java.lang.Math.log(this.g / java.lang.Math.abs(velocity)) * 1000.0F / this.h) * 1000000L;
        return durationNanos;
    }

    public double e(float velocity) {
        float[] table = cf.a;
        float product = java.lang.Math.abs(this.g * this.h);
        return java.lang.Math.log((double) (java.lang.Math.abs(velocity) * 0.35F) / product);
    }

    public jb2 c(float velocity) {
        double solveTime;
        double tta;
        double tta2;
        solveTime = e(velocity);
        double d = kb2.a;
        double sub = d - 1.0d;
        // With d = kb2.a, the distance is |g·h|·e^(d/(d−1)·e(velocity)) and the duration is
        // 1000·e^(e(velocity)/(d−1)), cast to long.
        double distance = java.lang.Math.abs(this.g * this.h) * java.lang.Math.exp((d / sub) * solveTime);
        tta = java.lang.Math.exp(solveTime / sub);
        tta2 = 1000.0d * tta;
        return new jb2(velocity, (float) distance, (long) tta2);
    }

    /** {@inheritDoc} */
    @Override
    public float h(float startPosition, float targetVelocity) {
        float abs = java.lang.Math.abs(targetVelocity);
        // At or below the threshold the position stays put; otherwise the result is the position
        // at the moment velocity decays to g.
        if (abs <= this.g) {
            return startPosition;
        }
        float currentVelocity = this.g / targetVelocity;
        double solveTime = java.lang.Math.log(java.lang.Math.abs(currentVelocity)) / this.h;
        double timeMs = 1000.0d * solveTime;
        float position = targetVelocity / this.h * (float) java.lang.Math.exp(this.h * timeMs / 1000.0d);
        return position + (startPosition - targetVelocity / this.h);
    }

    /** {@inheritDoc} */
    @Override
    public float k(long elapsedNanos, float startVelocity) {
        long div = (elapsedNanos / 1000000L);
        return startVelocity * (float) java.lang.Math.exp(div / 1000.0F * this.h);
    }

    public er() {}
}
