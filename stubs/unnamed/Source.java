// Stands in for a source of files that a Resolver can name.
package unnamed;

public interface Source {
}
