// Stand-in for Compose animation's TwoWayConverter: how a value maps to an AnimationVector.
package unnamed;

public interface VectorConverter {
}
