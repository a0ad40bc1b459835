/*
 * Returns the shared serializer held in ni7.a on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ni7.a;
    }
}
