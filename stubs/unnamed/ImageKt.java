// Stand-in for Material 3's Icon under the translator screen's name.
package unnamed;

public final class ImageKt {
    public static void Icon(IconPainter painter, String contentDescription, ModifierFactory modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposables.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
