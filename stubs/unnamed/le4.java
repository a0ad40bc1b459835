// Stand-in for Guava's Preconditions.checkArgument failure under its minified holder: q throws.
package unnamed;

public final class le4 {
    public static void q() {
        throw new IllegalArgumentException();
    }
}
