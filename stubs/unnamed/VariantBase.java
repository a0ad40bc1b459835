// Stand-in for the library's variant value base that VariantKey and ResizeSpec extend: a type, a size and an optional extra.
package unnamed;

public abstract class VariantBase {
    public final VariantType type;
    public final int size;
    public final Integer extra;

    public VariantBase(VariantType type, int size, Integer extra) {
        this.type = type;
        this.size = size;
        this.extra = extra;
    }
}
