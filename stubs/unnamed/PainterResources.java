// Stand-in for Compose UI's painterResource.
package unnamed;

public final class PainterResources {
    /** painterResource under the name the device cards call. */
    public static Painter load(int resId, Composer composer, int changed) {
        return painterResource(resId, composer, changed);
    }

    public static Painter painterResource(int resId, Composer composer, int changed) {
        return new Painter(resId);
    }
}
