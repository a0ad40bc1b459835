// Stand-in for Compose UI's AnnotatedString.
package unnamed;

public final class AnnotatedText {
    public final String text;
    /** The text under its minified name. */
    public final String h;

    public final java.util.List<?> ranges;

    public AnnotatedText(String text) {
        this(null, text);
    }

    public AnnotatedText(java.util.List<?> ranges, String text) {
        this.ranges = ranges;
        this.text = text;
        this.h = text;
    }
}
