// Stand-in for Kotlin's DurationUnit under its minified name, from the shortest unit to the longest.
package unnamed;

import java.util.concurrent.TimeUnit;

public enum qy1 {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    qy1(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
