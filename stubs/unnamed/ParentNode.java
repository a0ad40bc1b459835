// Stand-in for AndroidSVG's container element, which a text child names as its root.
package unnamed;

public interface ParentNode {
}
