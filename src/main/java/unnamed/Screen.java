package unnamed;

/**
 * The type of the app's screen holders.
 */
public interface Screen {
}
