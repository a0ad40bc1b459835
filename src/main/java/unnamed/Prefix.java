/*
 * Path segment holding a prefix string, compared and hashed by that string alone, so two instances
 * with equal prefixes behave as the same key.
 */
package unnamed;

public final class Prefix extends PathSegment {
    public final String prefix;

    public Prefix(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Prefix)) {
            return false;
        }
        Prefix prefix = (Prefix) obj;
        return CharUtils.areEqual(this.prefix, prefix.prefix);
    }

    @Override
    public final int hashCode() {
        return this.prefix.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeIntrinsics.concat("Prefix(prefix=", this.prefix, ")");
    }
}
