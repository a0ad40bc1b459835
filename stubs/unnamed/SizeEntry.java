// Stand-in for the library's named size entry that NamedSize implements.
package unnamed;

public interface SizeEntry {
    int getSize();

    String getName();
}
