/*
 * Variant of VariantType.INSTANCE whose identity is only mode. The constructor maps mode to the
 * base arguments: 2 gives (2, null), 3 gives (1, 2), and any other value gives (1, null). equals
 * and hashCode use only mode.
 */
package unnamed;

public final class ResizeSpec extends VariantBase {
    public final int mode;

    public ResizeSpec(int mode) {
        super(VariantType.INSTANCE, mode == 2 ? 2 : 1, mode == 3 ? Integer.valueOf(2) : null);
        this.mode = mode;
    }

    @Override
    public boolean equals(Object object) {
        if((object instanceof ResizeSpec)) {
            if(this.mode == (((ResizeSpec)object).mode)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return HashUtil.hashOf(this.mode);
    }
}
