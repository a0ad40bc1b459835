package unnamed;

/** The notification title when no device is paired. */
public final class FilesFragment {
    public static final FilesFragment INSTANCE = new FilesFragment();

    private FilesFragment() {
    }
}
