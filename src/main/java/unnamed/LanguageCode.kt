package unnamed

/** A language by its two-letter code, as the translator's packs name it; equal to any other by the same code. */
open class LanguageCode(@JvmField val code: String) : Language(code) {
    override fun equals(other: Any?): Boolean = other is LanguageCode && other.code == code

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = "LanguageCode(code=$code)"
}
