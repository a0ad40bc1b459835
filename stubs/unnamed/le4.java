// Stand-in for Guava's Preconditions.checkArgument failure under its minified holder: q throws; b is another throw R8 outlined there.
package unnamed;

public final class le4 {
    public static void q() {
        throw new IllegalArgumentException();
    }

    /** The throw R8 outlined where a semantics node carries its own collection item info, which the stand-in has no type for. */
    public static void b() {
        throw new UnsupportedOperationException("A node's own collection item info");
    }
}
