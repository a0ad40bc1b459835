// Stand-in for a bottom sheet's configuration (its height fraction).
package unnamed;

public final class SheetConfig {
    public Float heightFraction;
}
