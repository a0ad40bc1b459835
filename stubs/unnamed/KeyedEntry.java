// Stand-in for a lazy layout's item that carries its key.
package unnamed;

public interface KeyedEntry {
    Object getKey();
}
