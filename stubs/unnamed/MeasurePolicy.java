// Stand-in for Compose UI's MeasurePolicy: kept on a node as data.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    /** The stand-in runs no measure pass; a policy that measures overrides this. */
    default MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        throw new UnsupportedOperationException("no measure pass in the Compose stand-in");
    }
}
