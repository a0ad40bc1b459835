// Stand-in for Compose's AnimationState of a float under its minified name: its value and velocity.
package unnamed;

public final class AnimationHandle {
    public float value;
    public float velocity;
}
