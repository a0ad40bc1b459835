// Stand-in for Material3's FabPlacement: where the floating button sits (its left edge) and its height.
package unnamed;

public final class FabSlot {
    public final int left;
    public final int height;
    public final int kind;

    public FabSlot(int left, int height, int kind) {
        this.left = left;
        this.height = height;
        this.kind = kind;
    }
}
