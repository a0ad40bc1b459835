// Stand-in for Compose UI's painterResource.
package unnamed;

public final class PainterResources {
    public static Painter painterResource(int resId, Composer composer, int changed) {
        return new Painter(resId);
    }
}
