// Stand-in for Compose UI's MeasureResult: the size that a layout call measured.
package unnamed;

public interface MeasureResult {
    /** placeChildren: the stand-in places nothing. */
    default void b() {
    }
}
