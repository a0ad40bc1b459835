package unnamed;

/** The theme's styles of a loading list's empty and error states. */
public final class ExecutorHolder2 {
    /** The executor that a rollouts update is applied on. */
    public Object executor;
}
