// Stand-in for Guava's Supplier under its minified name: a value made on each get().
package unnamed;

public interface ValueSupplier {
    Object get();
}
