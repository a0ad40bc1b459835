// Stand-in for the dependency that a SupplierProvider hands out; no caller reads a member of it.
package unnamed;

public interface Dependency {
}
