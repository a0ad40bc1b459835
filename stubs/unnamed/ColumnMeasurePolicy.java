// Stand-in for Compose foundation's column measure policy.
package unnamed;

/**
 * Only holds its arguments; Compose's policy measures and places the children.
 */
public final class ColumnMeasurePolicy implements MeasurePolicy, ColumnPolicy, ku0, BoxMeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public ColumnMeasurePolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
