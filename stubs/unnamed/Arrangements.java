// Stand-in for Compose foundation's Arrangement constants.
package unnamed;

/**
 * Center is two unrelated objects here, while Compose's single Arrangement.Center serves both rows
 * and columns.
 */
public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement();
    public static final VerticalArrangement c = top;
    public static final Object TOP = top;
    public static final HorizontalArrangement START = new HorizontalArrangement("Start");
    public static final HorizontalArrangement start = START;

    /** Arrangement.Center. */
    public static final VerticalArrangement center = new VerticalArrangement();

    /** Arrangement.Center in a row. */
    public static final HorizontalArrangement centerHorizontally = new HorizontalArrangement("Center");
}
