// Stand-in for Compose UI's LayoutDirection under its minified name.
package unnamed;

public enum qd3 {
    Ltr,
    Rtl
}
