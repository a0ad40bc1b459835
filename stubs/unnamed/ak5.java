// Stand-in for Compose's RowMeasurePolicy under its minified name; `RowMeasurePolicy` is it.
package unnamed;

public interface ak5 {
}
