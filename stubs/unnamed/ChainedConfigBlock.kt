// Stand-in for Ktor's chained plugin config block: the earlier block, then the new one.
package unnamed

class ChainedConfigBlock(val previous: Function1<*, *>?, val next: Function1<*, *>, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: Any?) {
        (previous as Function1<Any?, Any?>?)?.invoke(config)
        (next as Function1<Any?, Any?>).invoke(config)
    }
}
