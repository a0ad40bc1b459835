package unnamed

import android.content.res.Resources

/** The language tags of the system's locales. */
object SystemLocales {
    fun languageTags(): List<String> {
        val locales = Resources.getSystem().configuration.locales
        return (0 until locales.size()).map { locales.get(it).toLanguageTag() }
    }
}
