// Stand-in for Material 3's Icon under the name the device cards call: IconComposables.icon.
package unnamed;

public final class IconView {
    public static void draw(Object painter, String contentDescription, ModifierFactory modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposables.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
