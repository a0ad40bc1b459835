package unnamed;

/** The notification title while searching for devices. */
public final class RegexPattern {
    public static final RegexPattern INSTANCE = new RegexPattern();

    private RegexPattern() {
    }
}
