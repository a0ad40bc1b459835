// Stand-in for ConstraintLayout's constraint anchor.
package unnamed;

public final class Anchor {
    /** The margin to the anchor it connects to, and its variable in the solver. */
    public int margin;
    public SolverVariable variable;
}
