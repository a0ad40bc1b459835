// Stand-in for Compose's FontWeight constants under their minified names: m SemiBold, n Normal.
package unnamed;

public final class eg2 {
    public static final Integer m = 600;
    public static final Integer n = 400;
}
