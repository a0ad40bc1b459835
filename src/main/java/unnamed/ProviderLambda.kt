package unnamed

/** Lazy initializers of the API classes; kind 8 gives the Koin container of a [DependencyAware]. */
class ProviderLambda(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> (owner as DependencyAware).getKoin()
        else -> throw IllegalStateException("No provider of kind $kind")
    }
}
