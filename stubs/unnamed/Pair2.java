// Stand-in for a library range's bounds.
package unnamed;

public final class Pair2 {
    public final Object start;
    public final Object end;

    public Pair2(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
