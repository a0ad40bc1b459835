// Stand-in for an animation's state holder over an Animatable.
package unnamed;

public final class AnimationState {
    public final AnimatableValue animatable;

    public AnimationState(AnimatableValue animatable) {
        this.animatable = animatable;
    }
}
