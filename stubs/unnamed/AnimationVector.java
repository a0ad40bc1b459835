// Stand-in for Compose animation's AnimationVector: the values that a vectorized spec animates (ValueVector is one).
package unnamed;

public abstract class AnimationVector {
}
