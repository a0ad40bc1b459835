// Stand-in for Compose's RowMeasurePolicy under a name some screens give it; `RowMeasurePolicy` is the policy.
package unnamed;

public interface RowPolicy {
}
