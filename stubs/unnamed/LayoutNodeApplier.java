// Stand-in for Compose UI's UiApplier: applies the composer's node changes to the LayoutNode tree.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;

public final class LayoutNodeApplier implements NodeApplier {
    public final LayoutNode root;
    private final ArrayList<LayoutNode> stack = new ArrayList<>();
    private LayoutNode current;

    public LayoutNodeApplier(LayoutNode root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public void clear() {
        stack.clear();
        current = root;
        root.children.clear();
    }

    @Override
    public void down(Object node) {
        stack.add(current);
        current = (LayoutNode) node;
    }

    @Override
    public void up() {
        current = stack.remove(stack.size() - 1);
    }

    /**
     * Compose's UiApplier builds the tree in insertBottomUp and ignores insertTopDown; this stub
     * does the reverse, so bottom-up inserts add nothing.
     */
    @Override
    public void insertTopDown(int index, Object node) {
        LayoutNode child = (LayoutNode) node;
        child.parent = current;
        current.children.add(index, child);
    }

    @Override
    public void insertBottomUp(int index, Object node) {
    }

    @Override
    public void remove(int index, int count) {
        current.children.subList(index, index + count).clear();
    }

    @Override
    public void move(int from, int to, int count) {
        ArrayList<LayoutNode> moved = new ArrayList<>(current.children.subList(from, from + count));
        current.children.subList(from, from + count).clear();
        current.children.addAll(from < to ? to - count : to, moved);
    }

    @Override
    public Object getCurrent() {
        return current;
    }
}
