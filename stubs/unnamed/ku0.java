// Stand-in for Compose's ColumnMeasurePolicy under its minified name; `ColumnMeasurePolicy` is it.
package unnamed;

public interface ku0 {
}
