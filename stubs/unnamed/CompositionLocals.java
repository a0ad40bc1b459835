// Stand-in for Compose's CompositionLocalMap: the locals provided at a point of the composition.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CompositionLocals extends HashMap<CompositionLocalKey, Object>
        implements PersistentCompositionLocalMap, CompositionLocalScope, pu4, LocalValueMap {
    public CompositionLocals(Map<CompositionLocalKey, Object> values) {
        super(values);
    }
}
