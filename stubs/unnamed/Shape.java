// Stand-in for Compose's Shape (RoundedCornerShape).
package unnamed;

public final class Shape extends BrushValue implements pj5 {
    public final float cornerRadius;

    public Shape(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
