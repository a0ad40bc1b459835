// Stand-in for Compose foundation's BorderStroke factory.
package unnamed;

public final class Borders {
    public static StrokeSpec stroke(long color, float width) {
        return new StrokeSpec(color, width);
    }
}
