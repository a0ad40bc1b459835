// Stand-in for Compose animation's FloatDecayAnimationSpec under its minified name: a the velocity threshold, b the value,
// d the duration, h the target value and k the velocity of a decay from a start value and velocity.
package unnamed;

public interface rb2 {
    float a();

    float b(float startPosition, float startVelocity, long elapsedNanos);

    long d(float velocity);

    float h(float startPosition, float targetVelocity);

    float k(long elapsedNanos, float startVelocity);
}
