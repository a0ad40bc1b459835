/*
 * Value type describing a loaded binary image by base address, size, name and an optional uuid;
 * equality, hashing and the text form are all built from these four fields.
 */
package unnamed;

public final class BinaryImage extends BinaryBase {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(long baseAddress, String name, String uuid, long size) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BinaryBase) {
            BinaryImage other = (BinaryImage) ((BinaryBase) obj);
            if (this.baseAddress == other.baseAddress && this.size == other.size && this.name.equals(other.name)) {
                String str = this.uuid;
                String str2 = other.uuid;
                // uuid may be null, and two null uuids count as equal; name is compared with
                // equals, so it must not be null.
                if (str == null ? str2 == null : str.equals(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.baseAddress;
        long j2 = this.size;
        // Each long is folded to an int by XORing its high and low 32 bits, and the fields are
        // mixed with the multiplier 1000003, so objects equal under equals produce equal hashes.
        int hash = (((((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.name.hashCode()) * 1000003;
        String str = this.uuid;
        // A null uuid contributes 0, which matches the null handling in equals.
        return hash ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BinaryImage{baseAddress=");
        sb.append(this.baseAddress);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", uuid=");
        return HashUtil.finish(sb, this.uuid, "}");
    }
}
