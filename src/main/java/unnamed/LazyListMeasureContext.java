/*
 * Holds the settings of one lazy list measure pass and turns an index into a MeasuredListItem. For
 * each index, the provider supplies the item type and key, measurePlaceables measures the children
 * under the given constraints, and the stored layout settings are passed on.
 */
package unnamed;

import java.util.List;

public final class LazyListMeasureContext extends ItemMeasurer {

    public final boolean reverseLayout;
    public final ItemMeasureScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final ArrangementSpec arrangement;
    public final AlignmentSpec alignment;
    public final boolean vertical;
    public final int startPadding;
    public final int endPadding;
    public final long mainAxisSpacing;
    public final ListItemState itemInfo;
    public final SlotTableAdapter itemProvider;
    public final ItemMeasureScope density;
    public final long childConstraints;

    public LazyListMeasureContext(long constraints, boolean reverseLayout, SlotTableAdapter slotTableAdapter,
                                  ItemMeasureScope measureScope, int itemCount, int spacing,
                                  ArrangementSpec arrangement, AlignmentSpec alignment, boolean vertical,
                                  int startPadding, int endPadding, long mainAxisSpacing, ListItemState itemInfo) {
        super(5);
        this.reverseLayout = reverseLayout;
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.vertical = vertical;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.mainAxisSpacing = mainAxisSpacing;
        this.itemInfo = itemInfo;
        this.itemProvider = slotTableAdapter;
        // density is the same object as measureScope, so measurePlaceables receives the scope
        // passed to the constructor.
        this.density = measureScope;
        // Only the cross axis is bounded; the main axis stays unbounded.
        this.childConstraints = ConstraintsFactory.create(0,
                reverseLayout ? PackedConstraints.maxWidth(constraints) : Integer.MAX_VALUE, 0,
                !reverseLayout ? PackedConstraints.maxHeight(constraints) : Integer.MAX_VALUE, 5);
    }

    /**
     * Only the last index gets zero trailing spacing. For example, with itemCount 5 and spacing 8,
     * items 0 to 3 get 8 and item 4 gets 0. The layout direction is read from the scope at call
     * time.
     */
    public final MeasuredListItem createMeasuredItem(int index, long constraints) {
        SlotTableAdapter provider = this.itemProvider;
        Object itemType = provider.getItemType(index);
        Object key = provider.keyInfo.get(index);
        List placeables = measurePlaceables(this.density, index, constraints);
        MeasuredListItem item = new MeasuredListItem(index, placeables, this.reverseLayout, this.arrangement,
                this.alignment, this.measureScope.layout.getLayoutDirection(), this.vertical, this.startPadding,
                this.endPadding, index == this.itemCount - 1 ? 0 : this.spacing, this.mainAxisSpacing, itemType, key,
                this.itemInfo.animator, constraints);
        return item;
    }

}
