package unnamed;

/** A language the translator offers, by its code (LanguageCode). */
public abstract class Language {
    public final String code;

    protected Language(String code) {
        this.code = code;
    }
}
