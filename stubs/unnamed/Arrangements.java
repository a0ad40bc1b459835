// Stand-in for Compose's Arrangement constants.
package unnamed;

public final class Arrangements {
    public static final Object TOP = "Top";
    public static final HorizontalArrangement START = new HorizontalArrangement("Start");

    public static final Object top = TOP;
    public static final HorizontalArrangement start = START;
}
