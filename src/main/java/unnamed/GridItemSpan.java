/*
 * Value wrapper around one packed long, compared and hashed by that long. The sole constructor
 * copies the same value into span, so both final fields always match.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;
    // The span, under the name the lazy grid's line layout reads.
    public final long span;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
        this.span = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GridItemSpan) {
            return this.packedValue == ((GridItemSpan) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return ComposeIntrinsics.wrapLong(this.packedValue, "GridItemSpan(packedValue=", ")");
    }
}
