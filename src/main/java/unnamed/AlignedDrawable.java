/*
 * Draws a target's layer at an integer offset packed into one long, with x in the high 32 bits and
 * y in the low 32 bits, added to the target's size through PackedIntPair.add. Every draw helper
 * first calls applyLayer, which copies the enabled flag onto targets that implement LayerSettable,
 * and then calls target.drawLayer with an alpha and an optional block. The relative helpers mirror
 * x inside the parent width when the subclass reports a direction other than Ltr. Subclasses
 * supply that direction and the parent width.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AlignedDrawable implements Callback2 {
    /**
     * Copied onto LayerSettable targets by applyLayer before each draw; targets of any other type
     * never see it.
     */
    public boolean enabled;

    /**
     * Draws at (x, y) with alpha 0 and no block by delegating to drawWithOffset.
     */
    public static void drawAt(AlignedDrawable drawable, DrawTarget target, int x, int y) {
        drawable.drawWithOffset(target, x, y, 0.0F);
    }

    /**
     * The offset arrives already packed, so no mirroring is done here, whatever the layout
     * direction.
     */
    public static void drawAtOffset(AlignedDrawable drawable, DrawTarget target, long offset) {
        drawable.applyLayer(target);
        target.drawLayer(PackedIntPair.add(offset, target.size), 0.0F, null);
    }

    // Mirrors the x offset inside the parent width when the direction is not left-to-right
    public static void drawRelative(AlignedDrawable drawable, DrawTarget target, int x, int y) {
        // y is masked to its low 32 bits so that a negative y does not sign-extend into x; for
        // example x = 3, y = -1 packs to 0x00000003FFFFFFFF.
        long offset = (long) x << 32 | y & 0xffffffffL;
        // A parent width of zero skips mirroring, even for a non-Ltr direction.
        if (drawable.getLayoutDirection() != HorizontalDirection.Ltr && drawable.getParentWidth() != 0) {
            // The mirrored x is parent width minus target width minus x, and y is kept from the
            // low bits; for example parent 100, target 20, x 10 gives x 70.
            long mirrored = (long) (drawable.getParentWidth() - target.width - (int) (offset >> 32)) << 32
                    | (int) (offset & 0xffffffffL) & 0xffffffffL;
            drawable.applyLayer(target);
            target.drawLayer(PackedIntPair.add(mirrored, target.size), 0.0F, null);
            return;
        }
        drawable.applyLayer(target);
        target.drawLayer(PackedIntPair.add(offset, target.size), 0.0F, null);
    }

    // Same as drawRelative, but drawn with the default layer block
    public static void drawRelativeWithLayer(AlignedDrawable drawable, DrawTarget target, int x, int y) {
        // Differs from drawRelative only in passing this default block to drawLayer in both
        // branches.
        LayerBlock block = LayerDefaults.DEFAULT_BLOCK;
        long offset = (long) x << 32 | y & 0xffffffffL;
        if (drawable.getLayoutDirection() != HorizontalDirection.Ltr && drawable.getParentWidth() != 0) {
            long mirrored = (long) (drawable.getParentWidth() - target.width - (int) (offset >> 32)) << 32
                    | (int) (offset & 0xffffffffL) & 0xffffffffL;
            drawable.applyLayer(target);
            target.drawLayer(PackedIntPair.add(mirrored, target.size), 0.0F, block);
            return;
        }
        drawable.applyLayer(target);
        target.drawLayer(PackedIntPair.add(offset, target.size), 0.0F, block);
    }

    /**
     * Draws at the origin (0, 0) with alpha 0 and the caller's block.
     */
    public static void drawWithBlock(AlignedDrawable drawable, DrawTarget target, Function1 block) {
        drawable.drawWithOffsetAndBlock(target, 0, 0, 0.0F, block);
    }

    public static void drawAtOffsetWithLayer(AlignedDrawable drawable, DrawTarget target, long offset) {
        LayerBlock block = LayerDefaults.DEFAULT_BLOCK;
        drawable.applyLayer(target);
        target.drawLayer(PackedIntPair.add(offset, target.size), 0.0F, block);
    }

    /**
     * The base returns NaN for any density; subclasses may override.
     */
    public float measureWidth(DensityInfo densityInfo) {
        return Float.NaN;
    }

    /**
     * Read by the relative helpers, where any value other than Ltr turns on mirroring.
     */
    public abstract HorizontalDirection getLayoutDirection();

    /**
     * Width that the relative helpers mirror x within; zero turns mirroring off.
     */
    public abstract int getParentWidth();

    /**
     * Targets that are not LayerSettable are left untouched.
     */
    public final void applyLayer(DrawTarget target) {
        if (target instanceof LayerSettable) {
            LayerSettable layerSettable = (LayerSettable)target;
            layerSettable.setEnabled(this.enabled);
        }
    }

    public final void drawWithOffset(DrawTarget target, int x, int y, float alpha) {
        this.applyLayer(target);
        // Uses the same x-high, y-low packing as the relative helpers.
        long l = (long)x << 32 | (long)y & 0xFFFFFFFFL;
        target.drawLayer(PackedIntPair.add(l, target.size), alpha, null);
    }

    public final void drawWithOffsetAndBlock(DrawTarget target, int x, int y, float alpha, Function1 block) {
        this.applyLayer(target);
        target.drawLayer(PackedIntPair.add((long)x << 32 | (long)y & 0xFFFFFFFFL, target.size), alpha, block);
    }

    /** Density.toPx: one pixel a dp here, as nothing is drawn. */
    public float toPx(float dp) {
        return dp;
    }

    /** DrawScope's outline of a shape; nothing is drawn here. */
    public void drawShape(ShapePath path, float width, float height, float strokeWidth) {
    }

    /** DrawScope's filled shape; nothing is drawn here. */
    public static void fillShape(AlignedDrawable drawable, ShapePath path, float width, float height) {
    }
}
