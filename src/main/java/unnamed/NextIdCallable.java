/*
 * Hands out sequential integer ids kept in the WorkDatabase preference table. Each call reads the
 * current counter, writes back the next value and returns the value read. classId 0 uses the
 * next_alarm_manager_id key, and any other value uses next_job_scheduler_id. The read and the
 * write are separate DAO calls.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextIdCallable implements Callable {

    public final int classId;
    public final WorkStore workStore;

    public NextIdCallable(WorkStore workStore, int i) {
        this.classId = i;
        this.workStore = workStore;
    }

    @Override
    public final Object call() {
        int nextId;
        int result;
        int nextAlarmId = 0;
        WorkStore workStore = this.workStore;
        switch (this.classId) {
            case 0:
                WorkDatabase workDatabase = workStore.workDatabase;
                Long storedId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                // A missing row counts as 0, and the stored long is narrowed to int. Example:
                // stored 5 returns 5 and stores 6; no row returns 0 and stores 1.
                int longValue = storedId != null ? (int) storedId.longValue() : 0;
                // At Integer.MAX_VALUE the stored next value wraps to 0 instead of overflowing.
                if (longValue != Integer.MAX_VALUE) {
                    nextAlarmId = longValue + 1;
                }
                workDatabase.preferenceDao().insertPreference(new KeyValuePair("next_alarm_manager_id", (long) nextAlarmId));
                return Integer.valueOf(longValue);
            default:
                WorkDatabase workDatabase2 = workStore.workDatabase;
                Long storedId2 = workDatabase2.preferenceDao().getLongValue("next_job_scheduler_id");
                int longValue2 = storedId2 != null ? (int) storedId2.longValue() : 0;
                if (longValue2 == Integer.MAX_VALUE) {
                    nextId = 0;
                } else {
                    nextId = longValue2 + 1;
                }
                workDatabase2.preferenceDao().insertPreference(new KeyValuePair("next_job_scheduler_id", (long) nextId));
                // A negative counter is reset: the stored value becomes 1 and 0 is returned. For
                // example, stored -3 first writes -2, then overwrites it with 1.
                if (longValue2 < 0 || longValue2 > Integer.MAX_VALUE) {
                    workDatabase2.preferenceDao().insertPreference(new KeyValuePair("next_job_scheduler_id", 1L));
                    result = 0;
                } else {
                    result = longValue2;
                }
                return Integer.valueOf(result);
        }
    }
}
