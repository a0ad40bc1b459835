// Stand-in for Kotlin's Pair under its minified name: g is the first value, h the second.
package unnamed;

public final class wp4 {
    public final Object g;
    public final Object h;

    public wp4(Object g, Object h) {
        this.g = g;
        this.h = h;
    }
}
