/*
 * Exposes the deeplink type serializer as the singleton ModelSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeeplinkTypeCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
