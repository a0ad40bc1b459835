// Stands in for Compose's AnnotatedString built from plain text.
package unnamed;

public final class StringValue {
    public final String text;

    public StringValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
