package unnamed;

import java.util.Objects;

/**
 * One paired device in the notification: its name, link state and current activity (or null).
 * flagged marks a disconnected device that was connected before, as against one never found.
 */
public final class DeviceEntry {
    public final String name;
    public final ConnectionState state;
    public final ActivityState activity;
    public final boolean flagged;

    public DeviceEntry(String name, ConnectionState state, ActivityState activity, boolean flagged) {
        this.name = name;
        this.state = state;
        this.activity = activity;
        this.flagged = flagged;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DeviceEntry)) {
            return false;
        }
        DeviceEntry entry = (DeviceEntry) other;
        return Objects.equals(name, entry.name) && state == entry.state
                && Objects.equals(activity, entry.activity) && flagged == entry.flagged;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, state, activity, flagged);
    }
}
