// Stand-in for Compose's Arrangement constants under their minified names: a Start, c Top.
package unnamed;

public final class jq {
    public static final HorizontalArrangement a = Arrangements.START;
    public static final Object c = Arrangements.TOP;
}
