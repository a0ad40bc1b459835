/*
 * Gives the shared RecordModelSerializer, which decodes the server's recording records.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordModelCompanion {
    public final KSerializer serializer() {
        return RecordModelSerializer.INSTANCE;
    }
}
