// Stand-in for Compose foundation's padding modifiers: the padding is kept as data.
package unnamed;

public final class PaddingModifiers {
    public static Modifier applySize(Modifier modifier, Object padding) {
        return padding == null ? modifier : modifier.then(padding);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new float[] {start, top, end, bottom});
    }

    public static Modifier paddingSides(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier.then(new float[] {horizontal, vertical, horizontal, vertical});
    }

    public static PaddingValues paddingValues(int mask) {
        return new PaddingValues(0.0F);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return paddingSides(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return paddingSides(modifier, horizontal, vertical, 0);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new float[] {all, all, all, all});
    }

    public static Modifier paddingFourSides(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new float[] {start, top, end, bottom});
    }

    /** padding(horizontal, vertical) with defaults: bit 0 of mask leaves horizontal at 0. */
    public static Modifier paddingHVDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSides(modifier, (mask & 1) != 0 ? 0.0F : horizontal, vertical, mask);
    }

    /** padding(PaddingValues). */
    public static Modifier paddingValues(Modifier modifier, PaddingValuesImpl padding) {
        return modifier;
    }

    /** padding(start, top, end, bottom) with a default mask, as the chat screen names it. */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEach(modifier, start, top, end, bottom, mask);
    }
}
