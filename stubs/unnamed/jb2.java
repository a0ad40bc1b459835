// Stand-in for Compose's FlingCalculator.FlingInfo under its minified name: start velocity, distance and duration.
package unnamed;

public final class jb2 {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public jb2(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
