// Stand-in for kotlinx.coroutines' SupervisorJob() under its minified holder.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class JobFactory {
    public static Job create() {
        return SupervisorKt.SupervisorJob(null);
    }
}
