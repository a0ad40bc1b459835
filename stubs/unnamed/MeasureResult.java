// Stand-in for Compose UI's MeasureResult: the size that a layout call measured.
package unnamed;

public interface MeasureResult {
}
