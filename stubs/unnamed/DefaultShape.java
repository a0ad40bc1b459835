// Stand-in for Compose UI's RectangleShape object.
package unnamed;

public final class DefaultShape {
    public static final DefaultShape INSTANCE = new DefaultShape();
}
