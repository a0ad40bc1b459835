// Stand-in for the holder of the standard variant type under the name VariantKey reads.
package unnamed;

public final class VariantTypes {
    public static final VariantType STANDARD = VariantType.INSTANCE;
}
