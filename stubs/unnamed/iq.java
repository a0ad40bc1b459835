// Stand-in for Compose foundation's Arrangement.Vertical under its minified name: places sizes along an axis.
package unnamed;

public interface iq {
    void m(jn1 density, int totalSize, int[] sizes, int[] outPositions);
}
