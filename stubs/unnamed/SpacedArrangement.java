// Stand-in for Compose foundation's Arrangement.spacedBy.
package unnamed;

/**
 * Stores values; Compose's also positions children.
 */
public final class SpacedArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final AlignmentLambda alignment;

    public SpacedArrangement(float space, boolean rtlMirror, AlignmentLambda alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
