/*
 * Measure policy that, on every measure pass, pushes a stored layout direction onto a popup
 * layout. It reports a zero-size layout with an empty map, ignoring the measurables and
 * constraints.
 */
package unnamed;

import java.util.List;

public final class ParentLayoutDirectionMeasurePolicy implements MeasurePolicy {

    public final PopupLayout layoutNode;
    public final LayoutDirectionValue layoutDirection;

    public ParentLayoutDirectionMeasurePolicy(PopupLayout layoutNode, LayoutDirectionValue layoutDirection) {
        this.layoutNode = layoutNode;
        this.layoutDirection = layoutDirection;
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // Set during measure, so the popup receives the direction each time layout runs.
        layoutNode.setParentLayoutDirection(layoutDirection);
        PlacementBlock block = new PlacementBlock(14);
        return measureScope.layout(0, 0, EmptyMap.INSTANCE, block);
    }
}
