// Stand-in for Compose UI's Shadow (colour, offset, blur radius).
package unnamed;

public final class ShadowSpec {
    public static final ShadowSpec DEFAULT = new ShadowSpec(ColorValue.UNSPECIFIED, 0L, 0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
