// Stand-in for Compose UI's Placeable: its size and where it was placed, with its alpha and layer block; nothing is
// drawn.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DrawTarget {
    public int width;
    public long size;
    public long placedAt;
    public float alpha;
    public Function1 layerBlock;

    public void drawLayer(long position, float alpha, Function1 layerBlock) {
        this.placedAt = position;
        this.alpha = alpha;
        this.layerBlock = layerBlock;
    }
}
