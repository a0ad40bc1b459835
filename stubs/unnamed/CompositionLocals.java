// Stand-in for Compose's CompositionLocalMap: the locals provided at a point of the composition.
package unnamed;

import java.util.Map;

public final class CompositionLocals {
    public final Map<CompositionLocalKey, Object> values;

    public CompositionLocals(Map<CompositionLocalKey, Object> values) {
        this.values = values;
    }
}
