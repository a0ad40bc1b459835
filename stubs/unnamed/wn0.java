// Stand-in for Compose runtime's CompositionContext under its minified name (the parent that a movable content's
// insertion composes under); EmptyValueToken's encoder registry also keys an encoder by this class.
package unnamed;

public class wn0 {
}
