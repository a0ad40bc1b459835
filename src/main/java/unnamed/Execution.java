/*
 * Immutable ExecutionBase value grouping threads, an exception, app-exit details, profiling
 * details, signal details and a binaries list. Equality, hashing and toString cover all six
 * fields.
 */
package unnamed;

import java.util.List;

public final class Execution extends ExecutionBase {
    public final List threads;
    public final ExceptionDetails exception;
    public final AppExitDetails appExitInfo;
    public final ProfilingDetails profilingManagerInfo;
    public final SignalDetails signal;
    public final List binaries;

    public Execution(List threads,
                     ExceptionDetails exception,
                     AppExitDetails appExitInfo,
                     ProfilingDetails profilingManagerInfo,
                     SignalDetails signal,
                     List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingManagerInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Execution)) return false;

        Execution other = (Execution) obj;

        // threads, exception, appExitInfo and profilingManagerInfo may be null on either side, and
        // two nulls count as equal.
        if (threads == null) {
            if (other.threads != null) return false;
        } else if (!threads.equals(other.threads)) return false;

        if (exception == null) {
            if (other.exception != null) return false;
        } else if (!exception.equals(other.exception)) return false;

        if (appExitInfo == null) {
            if (other.appExitInfo != null) return false;
        } else if (!appExitInfo.equals(other.appExitInfo)) return false;

        if (profilingManagerInfo == null) {
            if (other.profilingManagerInfo != null) return false;
        } else if (!profilingManagerInfo.equals(other.profilingManagerInfo)) return false;

        // signal and binaries are dereferenced without a null check, here and in hashCode, so they
        // must be non-null on this instance.
        if (!signal.equals(other.signal)) return false;
        if (!binaries.equals(other.binaries)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starting from 1, each field in declaration order multiplies the running value by 1000003
        // and XORs in its hash, with null counting as 0 and overflow wrapping. For example, with
        // threads null the first step gives (1 * 1000003) ^ 0 = 1000003.
        int h = 1;

        h = (h * 1000003) ^ (threads == null ? 0 : threads.hashCode());
        h = (h * 1000003) ^ (exception == null ? 0 : exception.hashCode());
        h = (h * 1000003) ^ (appExitInfo == null ? 0 : appExitInfo.hashCode());
        h = (h * 1000003) ^ (profilingManagerInfo == null ? 0 : profilingManagerInfo.hashCode());
        h = (h * 1000003) ^ signal.hashCode();
        h = (h * 1000003) ^ binaries.hashCode();

        return h;
    }

    @Override
    public final String toString() {
        return "Execution{" +
                "threads=" + threads +
                ", exception=" + exception +
                ", appExitInfo=" + appExitInfo +
                ", profilingManagerInfo=" + profilingManagerInfo +
                ", signal=" + signal +
                ", binaries=" + binaries +
                "}";
    }

}
