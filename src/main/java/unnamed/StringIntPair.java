/*
 * Immutable string-and-int pair; the two constructors differ only in argument order.
 */
package unnamed;

public final class StringIntPair {
    public final int count;
    public final String text;

    public StringIntPair(String str, int i) {
        this.text = str;
        this.count = i;
    }

    public StringIntPair(int i, String str) {
        this.count = i;
        this.text = str;
    }
}
