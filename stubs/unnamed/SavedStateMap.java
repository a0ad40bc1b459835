// Stand-in for a saveable state registry's restored values.
package unnamed;

import java.util.Map;

public final class SavedStateMap {
    public final Map<?, ?> values;

    public SavedStateMap(Map<?, ?> values) {
        this.values = values;
    }
}
