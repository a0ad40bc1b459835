package unnamed

/** A language by its ISO 639-1 code, such as "es": a [LanguageCode] under the name the Java kinds box it by. */
class LanguageTag(code: String) : LanguageCode(code) {
    /** The code under the name that language identification reads. */
    val tag: String get() = code
}
