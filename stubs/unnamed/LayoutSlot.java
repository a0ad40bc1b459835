// Stand-in for a text field's offset mapping as its cursor reads it: the transformed offset of each original offset.
package unnamed;

import java.util.List;

public final class LayoutSlot {
    public final List layout;

    public LayoutSlot(List layout) {
        this.layout = layout;
    }
}
