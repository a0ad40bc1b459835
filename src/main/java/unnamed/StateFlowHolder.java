/*
 * Marker interface extending AnimationSpec with no members of its own.
 */
package unnamed;

public interface StateFlowHolder extends AnimationSpec {
}
