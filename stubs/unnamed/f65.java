// Stand-in for Material 3's BottomSheetScaffoldState under its minified name: whether the sheet is expanded.
package unnamed;

public final class f65 {
    public boolean expanded;
}
