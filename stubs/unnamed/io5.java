// Stand-in for androidx.lifecycle's SavedStateHandle under its minified name: a holds the regular values, b the
// saved-state registry's maps, where a(key, value) stores.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class io5 {
    public final Map a = new LinkedHashMap();
    public final bz b = new bz();

    public final void a(String key, Object value) {
        ((LinkedHashMap) b.h).put(key, value);
    }
}
