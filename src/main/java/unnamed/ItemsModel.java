// A list screen's items, as the list body reads them (its screen is not in this build).
package unnamed;

public final class ItemsModel {
}
