// Stand-in for Compose's FontWeight under its minified name: the constants m SemiBold and n Normal as weights, and
// k Normal as a FontWeight.
package unnamed;

public final class eg2 {
    public static final Integer m = 600;
    public static final Integer n = 400;
    public static final eg2 k = new eg2(400);

    public final int weight;

    public eg2(int weight) {
        this.weight = weight;
    }
}
