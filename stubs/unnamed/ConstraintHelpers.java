// Stand-in for Compose UI's Constraints.offset: every bound moved by the offsets, none below 0, unbounded ones kept.
package unnamed;

public final class ConstraintHelpers {
    public static long offset(int horizontal, int vertical, long constraints) {
        return ConstraintsFactory.create(move(PackedConstraints.minWidth(constraints), horizontal), move(PackedConstraints.maxWidth(constraints), horizontal),
                move(PackedConstraints.minHeight(constraints), vertical), move(PackedConstraints.maxHeight(constraints), vertical));
    }

    private static int move(int bound, int offset) {
        return bound == PackedConstraints.INFINITY ? bound : Math.max(0, bound + offset);
    }
}
