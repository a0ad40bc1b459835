// Stand-in for ConstraintLayout core's ConstraintWidget: its anchors, size modes (4 is match-parent), position and size.
package unnamed;

public class Widget {
    public final Anchor left = new Anchor();
    public final Anchor top = new Anchor();
    public final Anchor right = new Anchor();
    public final Anchor bottom = new Anchor();
    public final Anchor baseline = new Anchor();
    public final int[] dimensionModes = new int[2];
    public int horizontalState = -1;
    public int verticalState = -1;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineOffset;
    public int visibility;
}
