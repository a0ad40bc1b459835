/*
 * Wraps a single long. Two instances are equal exactly when their packedValue matches, the hash is
 * Long.hashCode of that value, and toString puts it between a fixed prefix and a closing
 * parenthesis.
 */
package unnamed;

/**
 * Indirect pointer event data packed into a single long.
 */
public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IndirectPointerEventData) || this.packedValue != ((IndirectPointerEventData) obj).packedValue) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return ComposeIntrinsics.wrapLong(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
    }
}
