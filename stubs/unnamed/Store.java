// Stand-in for a Ktor pipeline phase table: the handlers put under each key, in order.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    public final Map<Object, List<Object>> handlers = new LinkedHashMap<>();

    public void put(Object key, Object handler) {
        handlers.computeIfAbsent(key, k -> new ArrayList<>()).add(handler);
    }
}
