// Stand-in for a library's property scope that a config lambda fills.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PropertyScope {
    public final Map<Object, Object> values = new HashMap<>();
}
