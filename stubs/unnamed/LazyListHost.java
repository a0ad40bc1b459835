// Stand-in for Compose foundation's LazyListState as the lazy list's item provider reads it: its pinned items (s). ScrollPositionState is that state.
package unnamed;

import java.util.ArrayList;

public class LazyListHost {
    /** The items kept composed while pinned, beside the visible ones. */
    public final ArrayList s = new ArrayList();
}
