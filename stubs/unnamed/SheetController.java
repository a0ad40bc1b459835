// Stand-in for Material3's SheetState.
package unnamed;

public final class SheetController {
}
