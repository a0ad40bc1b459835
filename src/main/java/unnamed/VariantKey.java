/*
 * A standard variant whose equality and hash depend only on kind.
 */
package unnamed;

public final class VariantKey
extends VariantBase {
    public final int kind;

    public VariantKey(int n) {
        // Kind 2 passes 2 as the second argument and every other kind passes 1. Only kind 3 passes
        // Integer 2 as the third argument; the others pass null.
        super(VariantTypes.STANDARD, n == 2 ? 2 : 1, n == 3 ? Integer.valueOf(2) : null);
        this.kind = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof VariantKey)) return false;
        if (this.kind != ((VariantKey)(object = (VariantKey)object)).kind) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtil.hashOf(this.kind);
    }
}
