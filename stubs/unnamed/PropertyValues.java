// Stand-in for a library's default property values.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class PropertyValues {
    public static final Map<Object, Object> DEFAULT = Collections.emptyMap();
}
