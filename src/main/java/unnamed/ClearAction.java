package unnamed;

/** The route of the translator's language settings, where the languages to translate into are downloaded. */
public final class ClearAction {
    public static final ClearAction INSTANCE = new ClearAction();

    public final String route = AppRoutes.TRANSLATOR_SETTINGS;
}
