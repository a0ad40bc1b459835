package unnamed;

/** TranslatorUi's settings label under the file-class name the language settings content calls it by. */
public final class TranslatorUiKt {
    public static void LanguageLabel(int titleRes, Integer subtitleRes, Composer composer, int changed) {
        TranslatorUi.SettingsLabel(titleRes, subtitleRes, composer, changed);
    }
}
