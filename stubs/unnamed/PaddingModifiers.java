// Stand-in for Compose foundation's padding modifiers: the padding is kept as data.
package unnamed;

public final class PaddingModifiers {
    public static Modifier applySize(ModifierFactory modifier, Object padding) {
        return padding == null ? (Modifier) modifier : modifier.then(padding);
    }

    /**
     * Ignores mask, so a side that Compose would default to 0 dp keeps whatever value was passed.
     */
    public static Modifier paddingEach(ModifierFactory modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new float[] {start, top, end, bottom});
    }

    /** applySize and paddingEach, under the names the device settings call. */
    public static Modifier paddingValues(ModifierFactory modifier, LayoutSizeSource padding) {
        return applySize(modifier, padding);
    }

    public static Modifier paddingSides(ModifierFactory modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEach(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSides(ModifierFactory modifier, float horizontal, float vertical, int mask) {
        return modifier.then(new float[] {horizontal, vertical, horizontal, vertical});
    }

    public static PaddingValues paddingValues(int mask) {
        return new PaddingValues(0.0F);
    }

    /**
     * Returns the modifier unchanged and drops the padding, whereas Compose's padding adds a
     * padding element.
     */
    public static Modifier padding(ModifierFactory modifier, float start, float top, float end, float bottom) {
        return (Modifier) modifier;
    }

    /**
     * Drops the padding as well, unlike Compose's padding(all); the padding(modifier, all)
     * overload below keeps it.
     */
    public static Modifier paddingAll(ModifierFactory modifier, float all) {
        return (Modifier) modifier;
    }

    /** padding(horizontal, vertical). */
    public static Modifier paddingSymmetric(ModifierFactory modifier, float horizontal, float vertical) {
        return paddingSides(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingHV(ModifierFactory modifier, float horizontal, float vertical) {
        return paddingSides(modifier, horizontal, vertical, 0);
    }

    public static Modifier padding(ModifierFactory modifier, float all) {
        return modifier.then(new float[] {all, all, all, all});
    }

    public static Modifier paddingFourSides(ModifierFactory modifier, float start, float top, float end, float bottom) {
        return modifier.then(new float[] {start, top, end, bottom});
    }

    /** padding(horizontal, vertical) with defaults: bit 0 of mask leaves horizontal at 0. */
    public static Modifier paddingHVDefaults(ModifierFactory modifier, float horizontal, float vertical, int mask) {
        return paddingSides(modifier, (mask & 1) != 0 ? 0.0F : horizontal, vertical, mask);
    }

    /** padding(PaddingValues). */
    public static Modifier paddingValues(ModifierFactory modifier, PaddingValuesImpl padding) {
        return (Modifier) modifier;
    }

    /** padding(start, top, end, bottom) with a default mask, as the chat screen names it. */
    public static Modifier paddingEdges(ModifierFactory modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEach(modifier, start, top, end, bottom, mask);
    }
}
