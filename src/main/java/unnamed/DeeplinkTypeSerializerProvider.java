/*
 * Returns the DeeplinkType serializer held in that type's cached lazy delegate, cast to
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import com.landenex.androidcore.domain.model.DeeplinkType;

public final class DeeplinkTypeSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) DeeplinkType.$cachedSerializer$delegate.getValue();
    }
}
