// Stand-in for Material3's ModalBottomSheetProperties.
package unnamed;

public final class SheetProperties {
    public LayoutSizeSource contentPadding() {
        return null;
    }
}
