// Stand-in for AndroidSVG's element base that TypeReferenceNode extends: each element names its tag.
package unnamed;

public abstract class ElementNode {
    public abstract String getTag();
}
