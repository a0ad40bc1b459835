package unnamed;

/** The activity that was last started or resumed, as requests that need an activity read it. */
public final class ActivityReference {
    public final int kind;

    public final LifecycleActivity activity;

    public ActivityReference(int kind, LifecycleActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
