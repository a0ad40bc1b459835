// Stand-in for Compose's CompositionLocalMap under the name the load-state list gives it: CompositionLocals is one.
package unnamed;

import java.util.Map;

public interface LocalValueMap extends Map<CompositionLocalKey, Object> {
}
