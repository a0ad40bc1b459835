// Stand-in for Compose foundation's TextFieldCharSequence: text and selection.
package unnamed;

public final class TextValue {
    public final AnnotatedText text;
    public final long selection;

    public TextValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** The text with the cursor at its start. */
    public TextValue(String text) {
        this(new AnnotatedText(text), 0L);
    }
}
