// Stands in for a Source that knows the name of its file.
package unnamed;

public interface Resolver extends Source {
    String name();
}
