// Stand-in for Compose UI's LocalLayoutDirection.
package unnamed;

public final class Locals {
    public static final CompositionLocalKey LAYOUT_DIRECTION = new CompositionLocalKey(5, () -> LayoutDirectionValue.Ltr);
}
