// Stand-in for Guava's AbstractMapBasedMultimap as its views share it: the number of values under all keys.
package unnamed;

public class MultimapCounter {
    public int totalSize;
}
