package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The translator's settings: its preferences and the chosen languages, kept in them. */
class AppDependencies(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("translator", Context.MODE_PRIVATE)
    private val chosen = MutableStateFlow(
        TranslationRequest(
            prefs.getString("translator_from", "es")!!,
            prefs.getString("translator_targets", "en")!!.split(',').filter { it.isNotEmpty() }.map { LanguageCode(it) },
        )
    )
    val languages: StateFlow<TranslationRequest> = chosen
    @JvmField val settingsState: StateFlow<TranslationRequest> = chosen
    @JvmField val languageStateFlow: StateFlow<TranslationRequest> = chosen
    @JvmField val selection: StateFlow<TranslationRequest> = chosen

    /** Results kept per device address; a device's go when it is unpaired. */
    val entries = LinkedHashMap<String, Any?>()

    fun updateLanguages(from: String, targets: List<LanguageCode>) {
        prefs.edit().putString("translator_from", from).putString("translator_targets", targets.joinToString(",") { it.code }).apply()
        chosen.value = TranslationRequest(from, targets)
    }

    /** The swap's form: [target] (the language spoken until now) becomes the first target, [from] is spoken, and [languages] give the other targets. */
    fun updateLanguages(target: String, from: String, languages: List<LanguageCode>) =
        updateLanguages(from, listOf(LanguageCode(target)) + languages.filter { it.code != from && it.code != target })

    /** The languages as the pickers write them: the spoken one, the first target when there is one, and the list. */
    fun update(from: String, primaryTarget: String?, languages: List<LanguageCode>) = updateLanguages(from,
        if (primaryTarget == null) languages else listOf(LanguageCode(primaryTarget)) + languages.filter { it.code != primaryTarget })
}
