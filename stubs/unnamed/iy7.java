// Stand-in for Compose UI's painterResource under its minified name.
package unnamed;

public final class iy7 {
    public static Painter a(int resId, Composer composer, int changed) {
        return PainterResources.painterResource(resId, composer, changed);
    }
}
