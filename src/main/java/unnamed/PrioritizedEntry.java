/*
 * Orders LayoutEntry tasks by a chain of tie-breakers: pinned, priority, presence of extras, size
 * of extras, deferred, then sequence. At each step the pinned, higher, present, larger or deferred
 * side sorts after the other. An ascending sort therefore lists unpinned, low-priority entries
 * first, and sequence decides only when all else is equal.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class PrioritizedEntry implements Comparable {
    public final LayoutEntry task;
    public final Bundle extras;
    public final boolean pinned;
    public final int priority;
    public final boolean deferred;
    public final int sequence;

    public PrioritizedEntry(LayoutEntry task, Bundle extras, boolean pinned, int priority, boolean deferred, int sequence) {
        this.task = task;
        this.extras = extras;
        this.pinned = pinned;
        this.priority = priority;
        this.deferred = deferred;
        this.sequence = sequence;
    }

    /**
     * Example: both unpinned, both priority 3, with extras of sizes 2 and 1, returns 1 at the size
     * step before deferred or sequence are read.
     */
    public final int compareWith(PrioritizedEntry other) {
        boolean otherDeferred = other.deferred;
        boolean otherPinned = other.pinned;
        BaseBundle otherExtras = other.extras;
        if (pinned && !otherPinned) return 1;
        if (!pinned && otherPinned) return -1;
        int priorityDiff = priority - other.priority;
        if (priorityDiff > 0) return 1;
        if (priorityDiff < 0) return -1;
        if (extras != null && otherExtras == null) return 1;
        if (extras == null && otherExtras != null) return -1;
        BaseBundle base = extras;
        if (base != null) {
            // otherExtras cannot be null here, because the cases where only one side has extras
            // have already returned.
            int sizeDiff = base.size() - otherExtras.size();
            if (sizeDiff > 0) return 1;
            if (sizeDiff < 0) return -1;
        }
        if (deferred && !otherDeferred) return 1;
        if (!deferred && otherDeferred) return -1;
        return sequence - other.sequence;
    }

    @Override
    public final int compareTo(Object other) {
        return compareWith((PrioritizedEntry) other);
    }
}
