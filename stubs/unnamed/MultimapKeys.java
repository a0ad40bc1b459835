// Stand-in for Guava's multimap key set: its multimap's counter.
package unnamed;

public final class MultimapKeys {
    public final MultimapCounter counter;

    public MultimapKeys(MultimapCounter counter) {
        this.counter = counter;
    }
}
