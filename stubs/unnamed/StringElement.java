// Stand-in for ConstraintLayout core's CLString.
package unnamed;

public final class StringElement extends Element {
    public final char[] content;

    public StringElement(char[] content) {
        this.content = content;
    }

    public static StringElement from(String text) {
        StringElement element = new StringElement(text.toCharArray());
        element.start = 0L;
        element.setEnd(text.length() - 1);
        return element;
    }
}
