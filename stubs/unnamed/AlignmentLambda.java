// Stand-in for Compose foundation's spacedBy alignment lambda.
package unnamed;

public class AlignmentLambda {
    public final int kind;
    public final VerticalAlignment alignment;

    public AlignmentLambda(int kind, VerticalAlignment alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }

    /** spacedBy(space) without an alignment. */
    public AlignmentLambda(int kind) {
        this(kind, null);
    }
}
