// A chip list's items (its screen is not in this build).
package unnamed;

public final class ItemsState {
}
