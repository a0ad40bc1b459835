// Stand-in for Compose UI's PopupLayout (the popup's own view): keeps the layout direction of the content it pops up from.
package unnamed;

public final class PopupLayout {
    public LayoutDirectionValue parentLayoutDirection = LayoutDirectionValue.Ltr;

    public void setParentLayoutDirection(LayoutDirectionValue layoutDirection) {
        this.parentLayoutDirection = layoutDirection;
    }
}
