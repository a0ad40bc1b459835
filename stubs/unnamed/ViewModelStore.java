// Stand-in for androidx's ViewModelStore: the view models of one owner, by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelStore {
    private final Map<String, Object> models = new HashMap<>();

    public Object get(String key) {
        return models.get(key);
    }

    public void put(String key, Object model) {
        models.put(key, model);
    }
}
