/*
 * Modifier node that keeps one ReversibleLayoutDelegate and one swappable child delegate, taken
 * from primaryRef or, when flipped, from alternateRef. onAttach computes the effective reverse
 * flag and attaches the child, then creates the layout delegate once. After that, updateParams,
 * onValueChanged and onLayoutChanged swap the child as needed and push the current settings into
 * that delegate through update. The effective flag depends on reverseLayout, orientation and
 * layout direction, so it is recomputed whenever any of these may have changed. currentNode tracks
 * the attached child so it can be removed before a replacement is added.
 */
package unnamed;

public final class ReversibleLayoutNode extends DelegatingNodeBase implements LayoutAwareNode, MeasureAwareNode {
    public ContentPadding clipShape;
    public InteractionTracker contentState;
    public DelegateRef currentNode;
    public ReversibleLayoutDelegate delegate;
    public boolean flipped;
    public ModifierValue lastValue;
    public ItemSpacing layoutSpec;
    public boolean reverseItems;
    public boolean reverseLayout;
    public boolean reversed;
    public ReverseState state;
    public ScrollOrientation orientation;
    public NodeProvider primaryRef;
    public NodeProvider alternateRef;

    /**
     * Returning false means the node is not invalidated automatically; changes arrive only through
     * the callbacks below and updateParams.
     */
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The reverse flag is computed first because the delegate built below captures it.
        this.reversed = computeReversed();
        attachNode();
        // The layout delegate is created only on the first attach. On a reattach the existing one
        // is kept, so no second delegate is added.
        if (this.delegate == null) {
            ReverseState reverseState = this.state;
            NodeProvider nodeRef = this.flipped ? this.alternateRef : this.primaryRef;
            ItemSpacing spacing = this.layoutSpec;
            ScrollOrientation orientation = this.orientation;
            boolean z = this.reverseItems;
            boolean z2 = this.reversed;
            InteractionTracker source = this.contentState;
            ReversibleLayoutDelegate delegate = new ReversibleLayoutDelegate(nodeRef, this.clipShape, spacing, source, orientation, reverseState, z, z2);
            addDelegate(delegate);
            this.delegate = delegate;
        }
    }

    @Override
    public final void onDetach() {
        // Only the child delegate is removed on detach. The layout delegate and currentNode stay
        // set, so attachNode re-adds the same child on the next attach.
        DelegateRef ref = this.currentNode;
        if (ref != null) {
            removeDelegate(ref);
        }
    }

    /**
     * With no current child, picks alternateRef when flipped and primaryRef otherwise, then adds
     * that node only if it is not already attached; a null ref leaves no child. With a current
     * child, it re-adds that child only when it has become detached.
     */
    public final void attachNode() {
        DelegateRef node = this.currentNode;
        if (node == null) {
            if (this.flipped) {
                LayoutInvalidator.invalidate(this, new Provider2(2, this));
            }
            NodeProvider nodeRef = this.flipped ? this.alternateRef : this.primaryRef;
            if (nodeRef != null) {
                AttachableDelegate delegateNode = nodeRef.node;
                if (!delegateNode.nodeCore.isAttached) {
                    addDelegate(delegateNode);
                    this.currentNode = delegateNode;
                }
            }
        } else if (!((AttachableDelegate) node).nodeCore.isAttached) {
            addDelegate(node);
        }
    }

    @Override
    public final void onValueChanged() {
        // Only a change in the effective reverse flag triggers work. The call below passes the
        // node's own settings, so flipped and primaryRef compare equal: no child is swapped, and
        // the flag is only recomputed and pushed to the delegate.
        boolean computed = computeReversed();
        boolean changed = this.reversed;
        if (changed != computed) {
            this.reversed = computed;
            ReverseState reverseState = this.state;
            ContentPadding shape = this.clipShape;
            boolean isFlipped = this.flipped;
            NodeProvider nodeRef = this.primaryRef;
            boolean z = this.reverseItems;
            boolean z2 = this.reverseLayout;
            ItemSpacing spacing = this.layoutSpec;
            InteractionTracker interactionSource = this.contentState;
            ScrollOrientation orientation = this.orientation;
            updateParams(nodeRef, shape, spacing, interactionSource, orientation, reverseState, isFlipped, z, z2);
        }
    }

    // Horizontal layouts in a right-to-left direction invert the reverse flag.
    public final boolean computeReversed() {
        // Before attach, the direction is taken as left-to-right. Example: with reverseLayout
        // false, a vertical list gives true, while a horizontal one in right-to-left gives false.
        HorizontalDirection layoutDirection = isAttached ? NodeCoordinators.requireLayoutNode(this).layoutDirection : HorizontalDirection.Ltr;
        ScrollOrientation currentOrientation = this.orientation;
        boolean currentReverseLayout = this.reverseLayout;
        boolean notReversed = !currentReverseLayout;
        if (layoutDirection == HorizontalDirection.Rtl && currentOrientation != ScrollOrientation.Vertical) {
            return currentReverseLayout;
        }
        return notReversed;
    }

    /**
     * Stores new settings and swaps the child when needed: when flipped toggles, or when
     * primaryRef changes while not flipped. A new primaryRef while flipped is stored, but the
     * alternate child stays attached. The reverse flags are stored before computeReversed runs
     * because it reads them; the delegate then receives the chosen ref and the fresh flag.
     */
    public final void updateParams(NodeProvider primaryRef, ContentPadding clipShape, ItemSpacing layoutSpec, InteractionTracker contentState, ScrollOrientation orientation, ReverseState state, boolean flipped, boolean reverseItems, boolean reverseLayout) {
        this.state = state;
        this.orientation = orientation;
        boolean flippedChanged = false;
        if (this.flipped != flipped) {
            this.flipped = flipped;
            flippedChanged = true;
        }
        boolean primaryChanged = false;
        if (!CharUtils.equal(this.primaryRef, primaryRef)) {
            this.primaryRef = primaryRef;
            primaryChanged = true;
        }
        if (flippedChanged || (primaryChanged && !flipped)) {
            DelegateRef node = this.currentNode;
            if (node != null) {
                removeDelegate(node);
            }
            // currentNode is cleared so attachNode picks the ref again instead of re-adding the
            // old child.
            this.currentNode = null;
            attachNode();
        }
        this.reverseItems = reverseItems;
        this.reverseLayout = reverseLayout;
        this.layoutSpec = layoutSpec;
        this.contentState = contentState;
        this.clipShape = clipShape;
        boolean computed = computeReversed();
        this.reversed = computed;
        ReversibleLayoutDelegate delegate = this.delegate;
        if (delegate != null) {
            NodeProvider nodeRef = this.flipped ? this.alternateRef : this.primaryRef;
            delegate.update(nodeRef, clipShape, layoutSpec, contentState, orientation, state, reverseItems, computed);
        }
    }

    @Override
    public final void onLayoutChanged() {
        // Reacts only when the modifier local under ModifierLocalKeys.main differs from the last
        // value seen.
        ModifierValue currentValue = (ModifierValue) ModifierLocals.get(this, ModifierLocalKeys.main);
        if (!CharUtils.equal(currentValue, this.lastValue)) {
            this.lastValue = currentValue;
            // The alternate ref is dropped, so while flipped, the attachNode call below finds no
            // ref and attaches no child.
            this.alternateRef = null;
            DelegateRef node = this.currentNode;
            if (node != null) {
                removeDelegate(node);
            }
            this.currentNode = null;
            attachNode();
            ReversibleLayoutDelegate delegate = this.delegate;
            if (delegate != null) {
                ReverseState reverseState = this.state;
                ScrollOrientation orientation = this.orientation;
                NodeProvider nodeRef = this.flipped ? this.alternateRef : this.primaryRef;
                boolean z = this.reverseItems;
                // Uses the stored reversed value instead of recomputing it, unlike updateParams.
                boolean z2 = this.reversed;
                ItemSpacing spacing = this.layoutSpec;
                InteractionTracker interactionSource = this.contentState;
                ContentPadding shape = this.clipShape;
                delegate.update(nodeRef, shape, spacing, interactionSource, orientation, reverseState, z, z2);
            }
        }
    }
}
