// Stand-in for ConstraintLayout's constraint anchor.
package unnamed;

public final class Anchor {
}
