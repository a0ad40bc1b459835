// Stand-in for the flow that a SupplierProvider hands out: CollectListContinuation collects it into a list.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface Dependency extends Flow<Object> {
}
