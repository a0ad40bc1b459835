// Stand-in for an interval's text form: open, start, separator, end, close.
package unnamed;

public final class Intervals {
    public static String format(Object start, Object end, String open, String separator, String close) {
        return open + start + separator + end + close;
    }
}
