/*
 * Pointer-handling node with two pointer input handlers, built from HandleLambda with kinds 1 and
 * 0 and each passed to O0. Pointer events and resets go to both handlers, startHandle first.
 * setSize converts the reported size into animatedOffset and state.widthDp, and computeHandleSize
 * derives a pixel size from state.size().
 */
package unnamed;

public final class SelectionHandleNode extends DelegatingNode implements PointerHandlerNode, LocalConsumerNode, LayoutAwareNode {
    public HandleState state;
    public boolean selected;
    public int count;
    public HandleTransform transform;
    public final MutableValue animatedOffset;
    public float startOffset;
    public float endOffset;
    public final PointerInputHandler startHandle;
    public final PointerInputHandler endHandle;

    public SelectionHandleNode(HandleState state, boolean selected, int count, HandleTransform transform) {
        super();
        this.state = state;
        this.selected = selected;
        this.count = count;
        this.transform = transform;
        // Holds a packed 0 until setSize writes a value.
        this.animatedOffset = SnapshotStates.mutableStateOf(new PackedIntPair(0L));
        PointerInputHandler startInput = PointerInputs.create(new HandleLambda(this, 1));
        this.O0(startInput);
        this.startHandle = startInput;
        PointerInputHandler endInput = PointerInputs.create(new HandleLambda(this, 0));
        this.O0(endInput);
        this.endHandle = endInput;
    }

    public final float computeHandleSize() {
        Callback2 density = NodeAccess.layoutNodeOf(this).E;
        HandleStyle style = HandleDefaults.style;
        // 74 dp in pixels is scaled by the converted state.size() over the converted 256. When
        // state.size() is 256, the two conversions cancel and the result is exactly 74 dp in
        // pixels.
        return density.dpToPx(74f) * density.toScaledPx(this.state.size()) / density.toScaledPx(256f);
    }

    @Override
    public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        this.startHandle.onPointerEvent(event, pass, bounds);
        this.endHandle.onPointerEvent(event, pass, bounds);
    }

    @Override
    public void reset() {
        this.startHandle.reset();
        this.endHandle.reset();
    }

    @Override
    public final void setSize(long size) {
        long packed = SizeOps.toIntSize(size);
        PackedIntPair offset = new PackedIntPair(packed);
        this.animatedOffset.setValue(offset);
        HandleState state = this.state;
        // The high 32 bits of size are converted from pixels to dp; for size (100L << 32) | 50
        // that is 100 px.
        float width = NodeAccess.layoutNodeOf(this).E.pxToDp((int) (size >> 32));
        state.widthDp.setValue(new DpBox(width));
    }
}
