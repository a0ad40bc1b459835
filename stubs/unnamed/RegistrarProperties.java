// Stands in for Compose's semantics setters (contentDescription, testTag, role, liveRegion, traversalIndex).
package unnamed;

import java.util.Collections;

import kotlin.reflect.KProperty;

public final class RegistrarProperties {
    public static final KProperty[] properties = new KProperty[0];

    private RegistrarProperties() {
    }

    public static void setDescription(Registrar receiver, String description) {
        receiver.set(PropertyKeys.CONTENT_DESCRIPTION, Collections.singletonList(description));
    }

    public static void setTag(Registrar receiver, String tag) {
        receiver.set(PropertyKeys.TEST_TAG, tag);
    }

    /**
     * A plain Integer goes in, where Compose boxes a Role.
     */
    public static void setRole(Registrar receiver, int role) {
        receiver.set(PropertyKeys.ROLE, role);
    }

    /**
     * Likewise Integer, not LiveRegionMode.
     */
    public static void setMode(Registrar receiver, int liveRegionMode) {
        receiver.set(PropertyKeys.LIVE_REGION, liveRegionMode);
    }

    public static void setOrder(Registrar receiver, float traversalIndex) {
        receiver.set(PropertyKeys.TRAVERSAL_INDEX, traversalIndex);
    }
}
