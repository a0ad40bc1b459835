// Stand-in for Material 3's Icon under its minified name.
package unnamed;

public final class px2 {
    public static void b(Object painter, String contentDescription, ModifierFactory modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposables.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
