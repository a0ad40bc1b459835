// Stand-in for Compose UI's LayoutDirection as a composition local value.
package unnamed;

public enum LayoutDirectionValue {
    Ltr,
    Rtl
}
