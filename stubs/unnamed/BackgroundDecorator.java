// Stand-in for Compose UI's graphicsLayer under the name that LayoutUtilsKt's clip calls: GraphicsLayerModifierKt's.
package unnamed;

public final class BackgroundDecorator {
    public static Modifier apply(ModifierFactory modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            long transformOrigin, Object shape, boolean clip, long ambientShadowColor, long spotShadowColor, int defaults) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, scaleX, scaleY, alpha, translationX, translationY, transformOrigin,
                shape, clip, ambientShadowColor, spotShadowColor, defaults);
    }
}
