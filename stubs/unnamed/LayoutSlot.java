// Stand-in for the slot type that the first commit names LayoutSlot: a composable slot's content (ComposableHolder is one;
// ComposeRenderer's dialog body, ResponseMapper's result) and, as a text field's offset mapping reads it, the layout
// positions that it holds (`layout`: the transformed offset of each original offset).
package unnamed;

import java.util.List;

public class LayoutSlot {
    public final List layout;

    public LayoutSlot(List layout) {
        this.layout = layout;
    }
}
