/*
 * Serializable request body carrying one token. Equality, hashing and toString all go by that
 * token.
 */
package unnamed;

@Serialized
public final class GoogleLoginRequest {
    public final String token;

    public static final GoogleLoginRequestCompanion Companion = new GoogleLoginRequestCompanion();

    public GoogleLoginRequest(String token) {
        this.token = token;
    }

    /**
     * Deserialization constructor where bit 1 of i marks the token as present. For example, i = 1
     * stores the token, while i = 0 reports the missing-field error through the serializer's
     * descriptor.
     */
    public GoogleLoginRequest(int i, String token) {
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFields(i, 1, GoogleLoginRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleLoginRequest)) {
            return false;
        }
        return CharUtils.areEqual(this.token, ((GoogleLoginRequest) other).token);
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeIntrinsics.wrapString("GoogleLoginRequest(token=", this.token, ")");
    }
}
