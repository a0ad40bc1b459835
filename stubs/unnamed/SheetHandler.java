// Stand-in for a bottom sheet's state handler.
package unnamed;

public final class SheetHandler {
}
