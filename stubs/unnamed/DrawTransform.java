// Stand-in for Compose UI's DrawTransform, over its draw context.
package unnamed;

public final class DrawTransform {
    public final Object context;

    public DrawTransform(Object context) {
        this.context = context;
    }
}
