// Stand-in for an indexed source (size and get) that MultiIterable iterates.
package unnamed;

public interface IndexedSource {
    int size();

    Object get(int index);
}
