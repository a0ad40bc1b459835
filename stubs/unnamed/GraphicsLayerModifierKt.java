// Stand-in for Compose UI's graphicsLayer: nothing is drawn here, so the modifier is kept as it is.
package unnamed;

public final class GraphicsLayerModifierKt {
    public static Modifier graphicsLayer(ModifierFactory modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            long transformOrigin, Object shape, boolean clip, long ambientShadowColor, long spotShadowColor, int defaults) {
        return (Modifier) modifier;
    }
}
