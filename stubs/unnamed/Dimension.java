// Stand-in for a library's pair of ints restored from a saved list.
package unnamed;

public final class Dimension {
    public final int first;
    public final int second;

    public Dimension(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
