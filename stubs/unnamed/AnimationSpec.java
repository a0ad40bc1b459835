// Stand-in for Compose animation's AnimationSpec under the name the Java files use: a spec made into a vectorized one.
package unnamed;

public interface AnimationSpec {
    VectorizedSpec convertToVector(VectorConverter converter);
}
