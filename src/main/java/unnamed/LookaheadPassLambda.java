/*
 * Runs one of three steps for the LookaheadPassDelegate in owner, chosen by kind. Kind 0 resets
 * each child's n, o, p and alignment flags, then reconciles them around a call to C0().b() on the
 * lookahead delegate. Kind 1 passes owner.E to y on the T0() result of the node. Any other kind
 * passes a().T0() and owner.u to PlacementScope.j with a chosen scope. All paths return Unit,
 * except kind 0 when owner.e() has no lookahead delegate.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.Unit;

public final class LookaheadPassLambda implements NoArgCallback {
    public final int kind;
    public final LookaheadPassDelegate owner;

    public LookaheadPassLambda(LookaheadPassDelegate delegate, int kind) {
        this.kind = kind;
        this.owner = delegate;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeSet placingNodes = null;
        PlacementScope scope = null;
        LookaheadPassDelegate owner = this.owner;
        switch (kind) {
            case 0: {
                LayoutNodeLayoutDelegate layoutDelegate = owner.l;
                // h on the layout delegate is reset before any child is visited.
                layoutDelegate.h = 0;
                LayoutNode layoutNode = layoutDelegate.a;
                MutableVector children = layoutNode.L();
                Object[] content = children.g;
                int size = children.i;
                for (int i = 0; i < size; i++) {
                    // Each child's o moves into n and o becomes Integer.MAX_VALUE, so after
                    // C0().b() a child whose o is still MAX_VALUE can be told apart from one that
                    // got a new value; a p of 2 becomes 3.
                    LookaheadPassDelegate child = ((LayoutNode) content[i]).t().q;
                    child.n = child.o;
                    child.o = Integer.MAX_VALUE;
                    if (child.p == 2) {
                        child.p = 3;
                    }
                }
                MutableVector children1 = layoutNode.L();
                Object[] content1 = children1.g;
                int size1 = children1.i;
                // x.d is cleared on every child; whatever it holds after C0().b() is copied into
                // x.e at the end.
                for (int i = 0; i < size1; i++) {
                    LookaheadPassDelegate child = ((LayoutNode) content1[i]).t().q;
                    child.x.d = false;
                }
                LookaheadDelegate lookaheadDelegate = owner.e().i0;
                // The rest needs the lookahead delegate; without it an illegal-state error is
                // raised with "Expected lookahead delegate".
                if (lookaheadDelegate != null) {
                    List<LayoutNode> nodes = layoutNode.getChildren$ui();
                    int nodeCount = nodes.size();
                    // Records the children whose lookahead placeable has u set, then overwrites
                    // every placeable's u with the lookahead delegate's u while C0().b() runs. The
                    // set is created lazily, so it stays null when no child had u set.
                    for (int i = 0; i < nodeCount; i++) {
                        LayoutNode node = nodes.get(i);
                        LookaheadCapablePlaceable placeable = node.getOuterCoordinator$ui().T0();
                        if (placeable != null) {
                            if (placeable.u) {
                                if (placingNodes == null) {
                                    placingNodes = new NodeSet();
                                }
                                placingNodes.add(node);
                            }
                            placeable.u = lookaheadDelegate.u;
                        }
                    }
                    lookaheadDelegate.C0().b();
                    List<LayoutNode> nodes1 = layoutNode.getChildren$ui();
                    int nodeCount1 = nodes1.size();
                    int i = 0;
                    // Restores u from that record: true only for nodes found in placingNodes,
                    // false for every other node with a placeable, including all of them when
                    // placingNodes is null.
                    while (true) {
                        boolean placing = true;
                        if (i >= nodeCount1) {
                            break;
                        }
                        LayoutNode node = nodes1.get(i);
                        if (placingNodes == null || !placingNodes.contains(node)) {
                            placing = false;
                        }
                        LookaheadCapablePlaceable placeable = node.getOuterCoordinator$ui().T0();
                        if (placeable != null) {
                            placeable.u = placing;
                        }
                        i++;
                    }
                    MutableVector children2 = layoutNode.L();
                    Object[] content2 = children2.g;
                    int size2 = children2.i;
                    for (int j = 0; j < size2; j++) {
                        LookaheadPassDelegate child = ((LayoutNode) content2[j]).t().q;
                        int previousIndex = child.n;
                        int placeOrder = child.o;
                        // n holds the value o had before this pass, so this picks children that
                        // had a value then but received none during C0().b(). Example: n 3 and o
                        // MAX_VALUE calls n0(true); n and o both MAX_VALUE, or n 3 and o 1, do
                        // not.
                        if (previousIndex != placeOrder && placeOrder == Integer.MAX_VALUE) {
                            child.n0(true);
                        }
                    }
                    MutableVector children3 = layoutNode.L();
                    Object[] content3 = children3.g;
                    int size3 = children3.i;
                    for (int j = 0; j < size3; j++) {
                        LookaheadPassDelegate child = ((LayoutNode) content3[j]).t().q;
                        AlignmentLines alignmentLines = child.x;
                        // Copies x.d into x.e on every child.
                        alignmentLines.e = alignmentLines.d;
                    }
                    return unit;
                }
                Errors.illegalState("Expected lookahead delegate");
                return null;
            }
            case 1: {
                // Passes owner.E to y on the T0() result of owner.l.a().
                Measurable measurable = owner.l.a().T0();
                measurable.y(owner.E);
                return unit;
            }
            default: {
                LayoutNodeLayoutDelegate layoutDelegate = owner.l;
                // For a node that is neither a lookahead root nor has c set, the scope is v of the
                // T0() placeable of a().C. Otherwise it is v of a().C itself. Either lookup finds
                // nothing when C or its placeable is null.
                if (!NodeChecks.isLookaheadRoot(layoutDelegate.a) && !layoutDelegate.c) {
                    NodeCoordinator wrapper = layoutDelegate.a().C;
                    if (wrapper != null) {
                        LookaheadCapablePlaceable placeable = wrapper.T0();
                        if (placeable != null) {
                            scope = placeable.v;
                        }
                    }
                } else {
                    LookaheadCapablePlaceable placeable = layoutDelegate.a().C;
                    if (placeable != null) {
                        scope = placeable.v;
                    }
                }
                // With no scope found, it falls back to the placement scope of the Owner required
                // for layoutDelegate.a.
                PlacementScope placementScope = scope == null ? Owners.requireOwner(layoutDelegate.a).getPlacementScope() : scope;
                Placeable placeable = layoutDelegate.a().T0();
                PlacementScope.j(placementScope, placeable, owner.u);
                return unit;
            }
        }
    }
}
