// Stand-in for Compose's TextStyle: the size (sp) and weight a text is drawn with.
package unnamed;

public final class TextStyle {
    public final float fontSize;
    public final int fontWeight;

    public TextStyle(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
