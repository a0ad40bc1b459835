/*
 * Single-method interface for anything that hands out a Dependency on request.
 */
package unnamed;

public interface SupplierProvider {
    Dependency provide();
}
