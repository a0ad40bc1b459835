// Stand-in for the variant type that VariantBase carries; STANDARD (through VariantTypes) and INSTANCE are the one type.
package unnamed;

public final class VariantType {
    public static final VariantType INSTANCE = new VariantType();

    private VariantType() {
    }
}
