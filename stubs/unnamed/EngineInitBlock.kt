// Stand-in for Ktor's engine creation block with the given configs.
package unnamed

class EngineInitBlock(val holder: EngineHolder, val store: ModelStore, val completion: Any?) : Function0<Any?> {
    override fun invoke(): Any? = holder.open(true)
}
