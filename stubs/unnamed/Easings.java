// Stand-in for Compose animation's easings, named; nothing is animated here.
package unnamed;

public final class Easings {
    public static final Object LINEAR = "LinearEasing";
    public static final Object linear = LINEAR;
    public static final Object STANDARD = "FastOutSlowInEasing";
}
