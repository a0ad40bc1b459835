/*
 * Immutable pairing of a name and an integer size, exposed through the SizeEntry getters.
 */
package unnamed;

public final class NamedSize implements SizeEntry {
    public final String name;
    public final int size;

    @Override // unnamed.SizeEntry
    public final int getSize() {
        return this.size;
    }

    @Override // unnamed.SizeEntry
    public final String getName() {
        return this.name;
    }

    public NamedSize(String name, int size) {
        this.name = name;
        this.size = size;
    }
}
