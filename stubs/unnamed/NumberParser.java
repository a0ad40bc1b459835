// Stand-in for Kotlin's String.toLongOrNull under another renamed name: hands on to ub6.
package unnamed;

public final class NumberParser {
    private NumberParser() {
    }

    public static Long parseLong(String text) {
        return ub6.p(text);
    }
}
