// Stand-in for Guava's Preconditions.checkElementIndex (e) and checkPositionIndexes (g) under their minified holder.
package unnamed;

public final class fu8 {
    public static int e(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    public static void g(int start, int end, int size) {
        vt8.d(start, end, size);
    }
}
