// Stand-in for androidx's ViewModelStore: the view models of one owner, by key, cleared with it.
package unnamed;

import androidx.lifecycle.ViewModel;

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

    /** Clears each view model (its scope is cancelled and onCleared runs) and forgets them. */
    public void clear() {
        for (Object model : models.values()) {
            if (model instanceof ViewModel) {
                ((ViewModel) model).clear();
            }
        }
        models.clear();
    }
}
