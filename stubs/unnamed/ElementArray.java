// Stand-in for ConstraintLayout core's CLArray.
package unnamed;

public final class ElementArray extends ElementContainer {
    public final char[] content;

    public ElementArray(char[] content) {
        this.content = content;
    }
}
