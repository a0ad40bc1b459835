package unnamed;

/** The notification text naming a device and its activity. */
public final class ActivityBody {
    public final String name;
    public final ActivityState activity;

    public ActivityBody(String name, ActivityState activity) {
        this.name = name;
        this.activity = activity;
    }
}
