package unnamed;

import java.util.Locale;

/** A language's name in the phone's language, from its code. */
public final class LanguageNames {
    public static String displayName(String code) {
        String name = Locale.forLanguageTag(code).getDisplayLanguage(Locale.getDefault());
        return name.isEmpty() ? code : name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
    }
}
