// Stand-in for Compose UI's painterResource under its own name.
package unnamed;

public final class PainterResources_androidKt {
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources.painterResource(id, composer, changed);
    }
}
