// Stand-in for WorkManager's WorkManagerImpl as NextIdCallable reads it: its work database.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkStore {
    public final WorkDatabase workDatabase;

    public WorkStore(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
