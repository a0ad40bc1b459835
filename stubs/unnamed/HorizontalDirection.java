// Stand-in for Compose UI's LayoutDirection under the name the placement code gives it.
package unnamed;

public enum HorizontalDirection {
    Ltr,
    Rtl
}
