package unnamed;

/** What a device is busy with; the notification names the one of highest priority. */
public interface ActivityState {
    int priority();
}
