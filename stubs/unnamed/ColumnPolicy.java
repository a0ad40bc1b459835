// Stand-in for Compose's ColumnMeasurePolicy under a name some screens give it; `ColumnMeasurePolicy` is the policy.
package unnamed;

public interface ColumnPolicy {
}
