// A chip list's selection (its screen is not in this build).
package unnamed;

public final class SelectionModel {
}
