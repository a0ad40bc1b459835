// Stand-in for Kotlin's Pair under its minified name and fields (g first, h second).
package unnamed;

public final class wp4 {
    public final Object g;
    public final Object h;

    public wp4(Object first, Object second) {
        this.g = first;
        this.h = second;
    }
}
