// Stand-in for Material3's sheet animation.
package unnamed;

public final class SheetAnimator {
    public final SheetController controller;

    public SheetAnimator(SheetController controller) {
        this.controller = controller;
    }
}
