// Stand-in for ConstraintLayout core's CLElement: a parsed element with its source range.
package unnamed;

public class Element {
    public long start = -1L;
    public long end = Long.MAX_VALUE;

    public void setEnd(long end) {
        this.end = end;
    }
}
