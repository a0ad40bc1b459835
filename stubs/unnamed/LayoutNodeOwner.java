// Stand-in for Compose UI's layer owner scope: its node, its layer and whether it is still linked.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeOwner {
    public final LayoutNode layoutNode;
    public Handle layer;
    public boolean linked = true;
    public boolean updateRequested;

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
