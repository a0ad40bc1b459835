// Stand-in for Compose UI's painterResource: the painter is the drawable's resource id.
package unnamed;

public final class PainterResources {
    public static Object painterResource(int id, Composer composer, int changed) {
        return id;
    }
}
