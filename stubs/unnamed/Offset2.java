// Stand-in for a library's pair of ints restored from a saved list.
package unnamed;

public final class Offset2 {
    public final int first;
    public final int second;

    public Offset2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
