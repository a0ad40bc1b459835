// Stand-in for Compose foundation's Arrangement constants.
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement();
    public static final VerticalArrangement c = top;
}
