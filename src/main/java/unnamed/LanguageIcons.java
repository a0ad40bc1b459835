/*
 * Draws a language's code as an upper-case badge whose colour depends on whether it is selected.
 * Lays out a pack's row as three children in this order: its name, its on-phone status, then the
 * caller's action composable. packName maps each pack kind to the string resource that names it.
 */
package unnamed;

import com.vekoby.app.R;

import java.util.Locale;

import kotlin.Unit;

/** The language settings' small pieces: a language's code badge and a pack's row in a language card. */
public final class LanguageIcons {
    public static void languageBadge(String code, boolean selected, float size, Composer composer, int changed, int defaults) {
        ColorScheme colors = AppTheme.colorScheme(composer);
        Modifier badge = cy7.h(zb4.b(Modifier.EMPTY, selected ? colors.accent : colors.surface, qj5.b(8.0F)), 6.0F, 4.0F);
        // Locale.ROOT keeps the upper-casing apart from the phone's language, so "it" becomes "IT"
        // even under a Turkish default locale, where the default rules would give a dotted capital
        // I.
        TextComposables.text(code.toUpperCase(Locale.ROOT), badge, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(composer).badge, composer, 0, 0, 131070);
    }

    /** The pack's name, whether it is on the phone, and its action. */
    public static void packRow(PackComponent pack, boolean installed, ComposableHolder action, Composer composer, int changed) {
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            TextComposables.text(StringResources.stringResource(packName(pack), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).body, composer, 0, 0, 131070);
            TranslatorLanguageComposables.offlineStatusLabel(installed, (rk2) composer, 0);
            action.invoke(composer, 0);
            return Unit.INSTANCE;
        });
    }

    private static int packName(PackComponent pack) {
        switch (pack) {
            case SpeechModel: return R.string.translator_pack_speech;
            case VadModel: return R.string.translator_pack_vad;
            case TranslationPack: return R.string.translator_pack_translation;
            // Any constant other than the three above, voice included, gets the voice label; a
            // null pack throws NullPointerException at the switch.
            default: return R.string.translator_pack_voice;
        }
    }
}
