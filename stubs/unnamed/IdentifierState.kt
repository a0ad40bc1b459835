// Stand-in for ML Kit's on-device language identification model: it scores a text's script and its most common words.
package unnamed

import com.google.mlkit.nl.languageid.IdentifiedLanguage
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class IdentifierState {
    /** Users of the model. */
    @JvmField val refCount = AtomicInteger()
    /** true once the model was loaded by a first call. */
    @JvmField val flag = AtomicBoolean()

    /** Runs the call on the executor; the task gets its result or its exception. */
    fun submit(executor: Executor, call: Callable<*>, cancellationToken: Any?): Optional2 = Optional2.call(executor, call)

    /**
     * The possible languages of the text, surest first, or "und" when nothing decides it. A script
     * of its own decides at once; Latin text is scored by the share of its words that are common
     * words of each language.
     */
    fun identify(text: String): List<IdentifiedLanguage> {
        flag.set(true)
        val letters = text.filter { it.isLetter() }
        if (letters.isEmpty()) return listOf(IdentifiedLanguage(UNDETERMINED, 1f))
        val byScript = letters.groupingBy { scriptLanguage(it) }.eachCount()
        val (scriptLanguage, count) = byScript.maxBy { it.value }
        if (scriptLanguage != null) {
            return listOf(IdentifiedLanguage(scriptLanguage, count.toFloat() / letters.length))
        }
        val words = text.lowercase().split(Regex("[^\\p{L}']+")).filter { it.isNotEmpty() }
        val scores = COMMON_WORDS.mapValues { (_, common) -> words.count { it in common } }
            .filterValues { it > 0 }
        if (scores.isEmpty()) return listOf(IdentifiedLanguage(UNDETERMINED, 1f))
        val total = scores.values.sum().toFloat()
        return scores.entries.sortedByDescending { it.value }
            .map { IdentifiedLanguage(it.key, it.value / total) }
    }

    private fun scriptLanguage(letter: Char): String? = when (Character.UnicodeScript.of(letter.code)) {
        Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA -> "ja"
        Character.UnicodeScript.HAN -> "zh"
        Character.UnicodeScript.HANGUL -> "ko"
        Character.UnicodeScript.CYRILLIC -> "ru"
        Character.UnicodeScript.GREEK -> "el"
        Character.UnicodeScript.ARABIC -> "ar"
        Character.UnicodeScript.HEBREW -> "he"
        Character.UnicodeScript.DEVANAGARI -> "hi"
        Character.UnicodeScript.THAI -> "th"
        else -> null
    }

    private companion object {
        const val UNDETERMINED = "und"

        val COMMON_WORDS = mapOf(
            "en" to setOf("the", "and", "is", "are", "you", "of", "to", "it", "this", "what", "with", "have", "good", "morning"),
            "es" to setOf("el", "la", "los", "las", "es", "y", "que", "de", "por", "con", "una", "hola", "buenos", "gracias", "dónde", "está"),
            "fr" to setOf("le", "la", "les", "est", "et", "que", "de", "vous", "avec", "une", "bonjour", "merci", "où", "je", "nous"),
            "de" to setOf("der", "die", "das", "ist", "und", "nicht", "ich", "mit", "ein", "eine", "guten", "danke", "wo", "sie"),
            "it" to setOf("il", "lo", "gli", "è", "e", "che", "di", "con", "una", "ciao", "buongiorno", "grazie", "dove", "sono"),
            "pt" to setOf("o", "os", "as", "é", "e", "que", "de", "com", "uma", "olá", "obrigado", "onde", "não", "você"),
        )
    }
}
