// Stand-in for Compose's Color companion (minified); k is its stability marker.
package unnamed;

public final class wt0 {
    public static final int k = 0;
}
