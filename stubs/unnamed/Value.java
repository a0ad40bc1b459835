// Stands in for a text value box written into a ValueHolder.
package unnamed;

public final class Value {
    public final String text;

    public Value(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
