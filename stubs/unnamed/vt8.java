// Stand-in for Guava's Preconditions.checkPositionIndexes under its minified holder.
package unnamed;

public final class vt8 {
    public static void d(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
