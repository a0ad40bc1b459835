// Stand-in for Compose UI's LayoutNode: a node of the screen tree that holds its modifier as data; nothing is measured or drawn.
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import unnamed.ComposeUiNodeFactory;
import unnamed.Modifier;
import unnamed.SemanticsElement;

public final class LayoutNode {
    /** The node factory that the composer's createNode calls (LayoutNode.Constructor). */
    public static final ComposeUiNodeFactory X = new ComposeUiNodeFactory(0);

    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public Modifier modifier = Modifier.EMPTY;
    public Object measurePolicy;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public unnamed.HorizontalDirection layoutDirection = unnamed.HorizontalDirection.Ltr;
    /** The node's density. */
    public unnamed.Callback2 E;
    /** Set when the node asks to be measured or laid out again; nothing is measured here. */
    public boolean I;

    /** The node's outer coordinator (outerCoordinator); nothing is laid out, so it places the node where its parent is. */
    public unnamed.LayoutCoordinator getOuterCoordinator$ui() {
        return new unnamed.LayoutCoordinator(this);
    }

    private unnamed.LayoutNodeLayoutDelegate layoutDelegate;

    /** The children as a vector (_children). */
    public unnamed.MutableVector L() {
        return new unnamed.MutableVector(children.toArray(), children.size());
    }

    /** The node's layout delegate (layoutDelegate). */
    public unnamed.LayoutNodeLayoutDelegate t() {
        if (layoutDelegate == null) {
            layoutDelegate = new unnamed.LayoutNodeLayoutDelegate(this);
        }
        return layoutDelegate;
    }

    public List<LayoutNode> getChildren$ui() {
        return children;
    }

    /** The node's collapsed semantics: the stand-in's modifiers clear no semantics, so there is no config to merge. */
    public unnamed.SemanticsConfig H() {
        return null;
    }

    /** The node's chain of modifier nodes (nodes); the stand-in's modifiers are data, so it has none. */
    public unnamed.NodeChainLink J;

    /** The parent node (parent$ui_release). */
    public LayoutNode F() {
        return parent;
    }

    /** The place order (placeOrder): nothing is placed, so the node's index among its parent's children. */
    public int G() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    /** Whether the node is in a tree (isAttached). */
    public boolean U() {
        return parent != null;
    }

    /** requestRemeasure and requestRelayout, with and without their default arguments. */
    public static void q0(LayoutNode node, boolean force, int mask) {
        node.I = true;
    }

    public static void s0(LayoutNode node, boolean force, int mask) {
        node.I = true;
    }

    public void r0(boolean force) {
        I = true;
    }

    public void p0(boolean force) {
        I = true;
    }

    /** The error a layer update met, kept (nothing is drawn here). */
    public Throwable updateError;

    public void v0(Throwable error) {
        updateError = error;
    }

    /** invalidateLayer: nothing is drawn. */
    public void S() {
    }

    /** The value of a semantics property set by this node's modifier, or null. */
    public Object semantics(String key) {
        for (Object element : modifier.elements) {
            if (element instanceof SemanticsElement && ((SemanticsElement) element).properties.containsKey(key)) {
                return ((SemanticsElement) element).properties.get(key);
            }
        }
        return null;
    }

    /** This node and all below it, depth first. */
    public List<LayoutNode> flatten() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        out.add(this);
        for (LayoutNode child : children) {
            out.addAll(child.flatten());
        }
        return out;
    }

    /** What the screen shows below this node, one line per node that shows or does something. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        describe(out, 0);
        return out.toString();
    }

    private void describe(StringBuilder out, int depth) {
        String line = SemanticsElement.describe(this);
        if (!line.isEmpty()) {
            out.append("  ".repeat(depth)).append(line).append('\n');
            depth++;
        }
        for (LayoutNode child : children) {
            child.describe(out, depth);
        }
    }
}
