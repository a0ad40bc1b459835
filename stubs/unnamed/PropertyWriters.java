// Stand-in for a library's property writer: puts the given values into the scope.
package unnamed;

import java.util.Map;

public final class PropertyWriters {
    public static void apply(PropertyScope scope, Map<Object, Object> values) {
        scope.values.putAll(values);
    }
}
