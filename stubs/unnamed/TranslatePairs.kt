// Stand-in for ML Kit's language-pair naming of translate models.
package unnamed

object TranslatePairs {
    @JvmStatic
    fun modelKey(source: String, target: String) = "${source}_$target"
}
