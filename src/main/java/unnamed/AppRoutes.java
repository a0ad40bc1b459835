package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's navigation graph: each route whose screen is in the build, to its composable, a
 * Function2 (composer, changed). The first route is where the app starts.
 */
public final class AppRoutes {
    public static Map<String, Object> screens() {
        return new LinkedHashMap<>();
    }
}
