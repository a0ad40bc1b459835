// Stand-in for the Firebase installations class whose id check vm2 runs under its minified name: u reads a failed task's exception.
// SavedStateHandle's registry maps go under the same minified name (h: the saved values, j and k: the flows over them).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class bz {
    public final Map h = new LinkedHashMap();
    public final Map j = new LinkedHashMap();
    public final Map k = new LinkedHashMap();

    public static Exception u(yz8 task) {
        return task.i();
    }
}
