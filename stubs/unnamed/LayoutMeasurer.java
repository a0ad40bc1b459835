// Stand-in for Compose foundation's lazy layout measure scope lambda.
package unnamed;

public interface LayoutMeasurer {
}
