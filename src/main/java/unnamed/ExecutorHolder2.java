package unnamed;

/** The theme's styles of a loading list's empty and error states. */
public final class ExecutorHolder2 {
}
