// Stand-in for Compose UI's layer owner scope: its node, its layer and whether it is still linked.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeOwner {
    public final LayoutNode layoutNode;
    public Handle layer;
    public boolean linked = true;
    public boolean updateRequested;

    /** The scope a graphics layer's shape is resolved in, one for all layers (DispatchTask kind 13). */
    public static final ShapeScope SHAPE_SCOPE = new ShapeScope();
    /** The layer's last shape, clip and outline bounds (as they are and rounded), whether it was placed, and its view. */
    public OutlineShape lastShape;
    public boolean lastClip;
    public RectBounds lastBounds;
    public RectBounds lastRoundedBounds;
    public boolean placed;
    public android.view.View host;

    public LayoutNodeOwner(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public boolean isLinked() {
        return linked;
    }

    public void requestUpdate(boolean force) {
        updateRequested = true;
    }
}
